// Stand-in for the consent SDK's page bridge: what the form page calls when the person is done.
package o2;

import android.webkit.JavascriptInterface;

import app.qibla.ads.ConsentChecker;

public final class p_2 {
    public final j_2 form;

    public p_2(j_2 form) {
        this.form = form;
    }

    // Stores the consent as obtained, closes the form and tells its dismiss listener.
    @JavascriptInterface
    public final void dismiss() {
        z_2.a.post(() -> {
            d_2.a(this.form.a).b.edit().putInt("consent_status", 3).commit();
            this.form.close();
            ConsentChecker listener = this.form.j.getAndSet(null);
            if (listener != null) {
                listener.checkConsent();
            }
        });
    }
}
