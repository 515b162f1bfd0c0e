package g.e.a;

import java.util.List;

/**
 * Stand-in for the permission library's default handling of a denial (the library is not served):
 * the callback's default for b() leaves the denial to the caller, so it does nothing.
 */
public final class d_2 {
    public static void a(e_2 callback, List<String> denied, boolean never) {
    }
}
