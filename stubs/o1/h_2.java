// Stand-in for the ads SDK's banner view; a load gives it a manager and nothing is fetched.
package o1;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }

    public final void loadAd(f_2 request) {
        this.d.i = new u1.z_2();
    }
}
