/*
 * Lets one Runnable class carry several unrelated pieces of main-thread work. run switches on kind
 * and casts target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException. Every kind other than 8 and 9 falls to the default branch, which treats
 * target as a j_2 form.
 */
package d;

import android.location.LocationManager;

import app.qibla.ads.CompassTimerTask;

import com.Valrolio.gpsqibla.GpsQibla;

import o2.i_2;
import o2.i0_2;
import o2.j_2;

/**
 * Work posted to the main thread; kind selects how target is cast: 8 the activity, whose banner is
 * placed and loaded, 9 the CompassTimerTask of a running search, and 13 a consent form that is
 * given up when it has not loaded in time.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 8: {
                GpsQibla host = (GpsQibla) this.target;
                // The view is stored on the activity before it is added and loaded, so any code
                // that reads host.adView sees it.
                host.adView = new o1.h_2(host);
                host.adViewContainer.addView(host.adView);
                host.adView.loadAd(new o1.f_2(new f.a(13)));
                return;
            }
            case 9: {
                GpsQibla host = ((CompassTimerTask) this.target).host;
                // The first fix nulls the manager, so a tick that comes after it does nothing.
                if (host.locationManager != null) {
                    // A minimum time and distance of zero ask for every GPS update the provider
                    // gives.
                    host.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, host.locationListener);
                }
                return;
            }
            default: {
                // The listeners are taken once: a form that has loaded has none left to tell.
                i_2 listeners = ((j_2) this.target).i.getAndSet(null);
                if (listeners != null) {
                    listeners.failure.onFailure(new i0_2("The form did not load in time.", 2).a());
                }
            }
        }
    }
}
