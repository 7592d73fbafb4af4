// Stand-in for checks of the consent and ads SDKs, and Material's end icon refresh.
package o2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;

public final class w_2 {
    public static void c0(Handler handler) {
        if (handler == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void f() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }

    /**
     * Ignores the layout here, while Material also uses the layout's drawable state to pick the
     * tint.
     */
    public static void K(TextInputLayout layout, ImageView endIcon, ColorStateList tint) {
        endIcon.setImageTintList(tint);
        endIcon.refreshDrawableState();
    }
}
