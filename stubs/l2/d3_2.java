// Stand-in for the ads SDK's error log.
package l2;

import android.util.Log;

public final class d3_2 {
    public static void g(Throwable error) {
        Log.w("Ads", "Ad call failed", error);
    }
}
