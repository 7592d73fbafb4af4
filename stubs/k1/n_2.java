// Stand-in for the consent SDK's info update. No server is asked: an unknown status becomes
// required, and a form page is made available.
package k1;

import android.app.Activity;
import android.content.SharedPreferences;

import i3.InfoUpdateListener;

import o2.k_2;
import o2.l;
import o2.z_2;

public final class n_2 implements Runnable {
    public final b1.k_2 handler;
    public final InfoUpdateListener success;

    public n_2(b1.k_2 handler, Activity activity, i3.a parameters, InfoUpdateListener success, a1.c_2 failure) {
        this.handler = handler;
        this.success = success;
    }

    /**
     * Failure is never reported here, while the consent SDK calls the failure listener when an
     * update fails.
     */
    @Override
    public final void run() {
        SharedPreferences store = this.handler.sdk.b;
        // 0 unknown, 2 required, 3 obtained.
        if (store.getInt("consent_status", 0) == 0) {
            store.edit().putInt("consent_status", 2).commit();
        }
        ((k_2) this.handler.sdk.e.d()).b.set(new l("https://consent.example/",
                "<html><body><p>Consent</p><button onclick=\"consent.dismiss()\">OK</button></body></html>"));
        z_2.a.post(this.success::onConsentInfoUpdateSuccess);
    }
}
