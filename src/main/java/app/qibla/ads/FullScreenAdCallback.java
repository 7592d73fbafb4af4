/*
 * Reports the outcome of showing AdManager's ad back to that manager. Dismissal and failure both
 * reset the manager and request a replacement ad for the same activity. A successful show only
 * logs.
 */
package app.qibla.ads;

import android.app.Activity;
import android.util.Log;

import o2.a0_2;

public final class FullScreenAdCallback extends a0_2 {
    public final Activity activity;
    public final g.f_2 showCompleteListener;
    public final AdManager manager;

    public FullScreenAdCallback(AdManager adManager, g.f_2 listener, Activity activity) {
        super(0);
        this.manager = adManager;
        this.showCompleteListener = listener;
        this.activity = activity;
    }

    @Override
    public final void A(o1.a error) {
        AdManager adManager = this.manager;
        // Clearing ad first matters: if the old ad were still held and fresh, isAdAvailable would
        // be true and loadAd would return without loading.
        adManager.ad = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + error.b);
        // getClass() throws if the listener is null, before any reload starts.
        this.showCompleteListener.getClass();
        adManager.loadAd(this.activity);
    }

    @Override
    public final void z() {
        AdManager adManager = this.manager;
        adManager.ad = null;
        // showing goes false so that a later showAdIfAvailable is not ignored.
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        this.showCompleteListener.getClass();
        adManager.loadAd(this.activity);
    }

    @Override
    public final void B() {
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
