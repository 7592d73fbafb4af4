// Stand-in for the ads SDK's feature flags, all off.
package l2;

import android.content.Context;

public final class o_2 {
    public static final k_2 g = new k_2(Boolean.FALSE);

    // Loads the flags of the context; the stand-in's are fixed.
    public static void a(Context context) {
    }

    public final Object a(k_2 flag) {
        return flag.c();
    }
}
