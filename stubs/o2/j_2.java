// Stand-in for the consent SDK's consent form.
package o2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.qibla.ads.ConsentChecker;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final Holder b = new Holder();
    public final l d;
    public final o_2 e;
    public Dialog f;
    public n_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<i_2> i = new AtomicReference<>();
    public final AtomicReference<ConsentChecker> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Application a, l d) {
        this.a = a;
        this.d = d;
        this.e = new o_2(this);
    }

    // Takes the form off the screen and stops watching its activity.
    public final void close() {
        if (this.f != null) {
            this.f.dismiss();
        }
        h_2 callbacks = this.k.getAndSet(null);
        if (callbacks != null) {
            this.a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    // The activity that shows the form.
    public static final class Holder {
        public Activity a;
    }
}
