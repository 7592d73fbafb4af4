// Stand-in for AndroidX core's permission request; the answer comes with request code 1.
package h;

import android.app.Activity;

public final class i0_2 {
    public static void l(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1);
    }
}
