package app.qibla.ads;

import android.app.Activity;
import android.util.Log;

import o2.a0_2;

/**
 * Reloads after each full-screen ad ends, whether it was dismissed or failed to show.
 */
public final class FullScreenAdCallback extends a0_2 {
    public final Activity activity;
    public final g.f_2 consentForm;
    public final AdManager manager;

    public FullScreenAdCallback(AdManager adManager, g.f_2 form, Activity activity) {
        super(0);
        this.manager = adManager;
        this.consentForm = form;
        this.activity = activity;
    }

    @Override
    public final void A(o1.a error) {
        AdManager adManager = this.manager;
        // The ad must be cleared before loadAd. Otherwise isAdAvailable still reports true and
        // loadAd returns without loading.
        adManager.ad = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdFailedToShowFullScreenContent: " + error.b);
        // getClass() throws if the form is null, before any reload starts.
        this.consentForm.getClass();
        adManager.loadAd(this.activity);
    }

    @Override
    public final void z() {
        AdManager adManager = this.manager;
        adManager.ad = null;
        adManager.showing = false;
        Log.d("ADOnStartManage", "onAdDismissedFullScreenContent.");
        this.consentForm.getClass();
        adManager.loadAd(this.activity);
    }

    @Override
    public final void B() {
        Log.d("ADOnStartManage", "onAdShowedFullScreenContent.");
    }
}
