// Stand-in for the consent SDK's form error.
package o2;

import android.util.Log;

public final class i0_2 {
    public final String message;
    public final int code;

    public i0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    // Reports the error and hands it on.
    public final i0_2 a() {
        Log.w("ConsentForm", this.code + ": " + this.message);
        return this;
    }
}
