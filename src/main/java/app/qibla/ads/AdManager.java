/*
 * Holds at most one full-screen ad, plus flags for a running load and a running show. loadAd
 * starts a request only when no load is pending and no fresh ad is held; AdLoadCallback later
 * fills ad and loadTime and clears loading. showAdIfAvailable either shows the fresh ad or falls
 * back to loadAd, and FullScreenAdCallback then resets the manager and asks for the next load.
 */
package app.qibla.ads;

import android.app.Activity;

import java.util.Date;

import l2.k_2;
import l2.o_2;
import l2.t_2;
import l2.z2_2;

import o2.w_2;

import u1.m_2;

public final class AdManager {
    public l2.f_2 ad = null;
    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    // A loaded ad is treated as usable for four hours.
    public final boolean isAdAvailable() {
        if (this.ad != null) {
            // 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded at time t is still usable at t +
            // 14399999 ms but not at t + 14400000.
            if (new Date().getTime() - this.loadTime < 14400000) {
                return true;
            }
        }
        return false;
    }

    public final void loadAd(Activity activity) {
        if (this.loading || isAdAvailable()) {
            return;
        }
        // Set before the request starts, so repeated calls while it runs return early at the guard
        // above.
        this.loading = true;
        f.a builder = new f.a(13);
        o1.f_2 request = new o1.f_2(builder);
        AdLoadCallback callback = new AdLoadCallback(this);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        w_2.f();
        o_2.a(activity);
        if ((Boolean) t_2.d.c()) {
            k_2 flag = o_2.g;
            if ((Boolean) m_2.d.c.a(flag)) {
                z2_2.b.execute(new q1.a(activity, request, callback));
                return;
            }
        }
        new l2.j_2(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request.a, 1, callback).a();
    }

    /**
     * Shows a fresh ad over the activity; without one, a new ad is loaded instead. Nothing happens
     * while an ad is showing.
     */
    public final void showAdIfAvailable(Activity activity) {
        if (this.showing) {
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        this.ad.setFullScreenContentCallback(new FullScreenAdCallback(this, new g.f_2(), activity));
        this.showing = true;
        this.ad.show(activity);
    }
}
