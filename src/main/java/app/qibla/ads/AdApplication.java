/*
 * Registers the application as its own activity lifecycle listener, so every activity start in the
 * process reaches the one AdManager. Only the start callback does any work; the other six
 * callbacks are empty.
 */
package app.qibla.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the app's one AdManager and offers its app-open ad each time an activity starts; the
 * first start loads the first ad.
 */
public final class AdApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Public so that activities and tests can reach it through getApplication().
     */
    public final AdManager adManager = new AdManager();

    @Override
    public final void onCreate() {
        super.onCreate();
        // Without this registration onActivityStarted never runs, and no app-open ad is ever
        // offered.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.adManager.showAdIfAvailable(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
