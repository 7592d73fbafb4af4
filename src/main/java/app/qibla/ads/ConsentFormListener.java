/*
 * Drives the consent flow for GpsQibla. Once consent information is updated, it asks the host to
 * load the form. When a form arrives, it is shown only if the stored consent_status is 2, once per
 * form, in a full-screen dialog that cannot be cancelled. If the form was already shown or the
 * activity has no window, the error goes to error.a() and ConsentChecker sends the host back to
 * loadConsentForm.
 */
package app.qibla.ads;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import com.Valrolio.gpsqibla.GpsQibla;

import o2.i0_2;

public final class ConsentFormListener implements i3.c_2, i3.InfoUpdateListener {
    public final GpsQibla host;

    public ConsentFormListener(GpsQibla gpsQibla) {
        this.host = gpsQibla;
    }

    // The consent information is up to date, so the form can be loaded.
    @Override
    public final void onConsentInfoUpdateSuccess() {
        this.host.loadConsentForm();
    }

    // Shows the consent form when the stored consent status is 2.
    @Override
    public final void a(o2.j_2 consentForm) {
        GpsQibla gpsQibla = this.host;
        if (gpsQibla.consentInformation.a.b.getInt("consent_status", 0) != 2) {
            return;
        }
        ConsentChecker consentChecker = new ConsentChecker(this);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        i0_2 error;
        // compareAndSet flips h from false to true atomically, so a second call on the same form
        // takes the error path.
        if (!consentForm.h.compareAndSet(false, true)) {
            error = new i0_2("ConsentForm#show can only be invoked once.", 3);
        } else {
            o2.h_2 lifecycleCallbacks = new o2.h_2(consentForm, gpsQibla);
            consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.k.set(lifecycleCallbacks);
            consentForm.b.a = gpsQibla;
            Dialog dialog = new Dialog(gpsQibla, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.g);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 by -1 is MATCH_PARENT in both directions, and colour 0 makes the window
                // background fully transparent.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                consentForm.j.set(consentChecker);
                dialog.show();
                consentForm.f = dialog;
                consentForm.g.a("UMP_messagePresented", "");
                return;
            }
            error = new i0_2("Activity with null windows is passed in.", 3);
        }
        error.a();
        consentChecker.checkConsent();
    }
}
