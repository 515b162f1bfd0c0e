package g.e.a;

import java.util.List;

/**
 * Stand-in for a runtime-permission library's callback (the library is not served): a(granted, all)
 * when any permission is granted, b(denied, never) when any is denied; never is true when the
 * system will no longer ask for one of them.
 */
public interface e_2 {
    void a(List<String> granted, boolean all);

    void b(List<String> denied, boolean never);
}
