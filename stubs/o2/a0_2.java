// Stand-in for two parts of the ads SDK under one name: its initialisation (s), and the base of a
// full-screen content callback.
package o2;

import android.content.Context;

public class a0_2 {
    public static Context initializedFor;

    public a0_2(int kind) {
    }

    /**
     * Never calls the listener here, unlike the ads SDK, which reports completion to it.
     */
    public static void s(Context context, t1.b_2 listener) {
        initializedFor = context.getApplicationContext();
    }

    public void A(o1.a error) {
    }

    public void z() {
    }

    public void B() {
    }
}
