// Stand-in for the ads SDK's app-open ad, shown as a plain full-screen dialog.
package l2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import o2.a0_2;

public final class f_2 {
    public a0_2 callback;

    public final void setFullScreenContentCallback(a0_2 callback) {
        this.callback = callback;
    }

    /**
     * Throws with no callback set, while the ads SDK shows ads without one.
     */
    public final void show(Activity activity) {
        if (activity.isFinishing()) {
            this.callback.A(new o1.a("The activity is finishing."));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(closed -> this.callback.z());
        dialog.show();
        this.callback.B();
    }
}
