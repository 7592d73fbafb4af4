/*
 * Receives the result of a load started by AdManager.loadAd and writes it back into that manager.
 * A failure only clears the loading flag. A success stores the ad and its arrival time, which
 * isAdAvailable measures freshness from.
 */
package app.qibla.ads;

import android.util.Log;

import java.util.Date;

import o1.k_2;

public final class AdLoadCallback extends i2.a {
    public final AdManager manager;

    public AdLoadCallback(AdManager adManager) {
        super();
        this.manager = adManager;
    }

    @Override
    public final void u(k_2 error) {
        this.manager.loading = false;
        Log.d("ADOnStartManage", "onAdFailedToLoad: " + error.b);
    }

    @Override
    public final void v(Object obj) {
        l2.f_2 loadedAd = (l2.f_2) obj;
        AdManager adManager = this.manager;
        adManager.ad = loadedAd;
        adManager.loading = false;
        adManager.loadTime = new Date().getTime();
        Log.d("ADOnStartManage", "onAdLoaded.");
    }
}
