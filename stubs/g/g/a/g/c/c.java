package g.g.a.g.c;

import g.g.a.R;
import g.g.a.h.e.c.b;

/**
 * Stand-in for the photo-filter library's labels (the library is not served): a(filter) its name,
 * b(filter) its icon, a plain placeholder in stubs/res.
 */
public final class c {
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "暖色", "冷色", "反色"};
    private static final int[] ICONS = {R.mipmap.filter_none, R.mipmap.filter_gray, R.mipmap.filter_old,
            R.mipmap.filter_warm, R.mipmap.filter_cool, R.mipmap.filter_invert};

    public static String a(b filter) {
        return NAMES[filter.ordinal()];
    }

    public static int b(b filter) {
        return ICONS[filter.ordinal()];
    }
}
