// Stand-in for the ads SDK's app-open load run on its executor.
package q1;

import android.app.Activity;

public final class a implements Runnable {
    public final Activity activity;
    public final o1.f_2 request;
    public final i2.a callback;

    public a(Activity activity, o1.f_2 request, i2.a callback) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new l2.j_2(this.activity, null, this.request.a, 1, this.callback).a();
    }
}
