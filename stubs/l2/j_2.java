// Stand-in for the ads SDK's app-open ad loader: a new ad, handed over on the main thread.
package l2;

import android.content.Context;

import o2.z_2;

public final class j_2 {
    public final i2.a callback;

    public j_2(Context context, String adUnitId, Object request, int orientation, i2.a callback) {
        this.callback = callback;
    }

    /**
     * Always succeeds here and never calls u, unlike the ads SDK, whose loads can fail.
     */
    public final void a() {
        z_2.a.post(() -> this.callback.v(new f_2()));
    }
}
