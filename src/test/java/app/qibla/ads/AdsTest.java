/*
 * Robolectric tests of the banner, the app-open ad and AdManager's flags. The controller is a
 * field initializer, and JUnit makes a fresh instance for each test, so every test gets its own
 * fully set-up GpsQibla. Ad loads report back through the main looper, so idle() must run before
 * their results are read.
 */
package app.qibla.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.Valrolio.gpsqibla.GpsQibla;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The banner, the app-open ad and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ActivityController<GpsQibla> controller = Robolectric.buildActivity(GpsQibla.class).setup();
    private final GpsQibla activity = controller.get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerIsPlacedAndFollowsTheActivity() {
        // The ads SDK is initialised with the application, not the activity.
        assertSame(activity.getApplication(), o2.a0_2.initializedFor);
        assertSame(activity.adViewContainer, activity.adView.getParent());
        u1.z_2 manager = activity.adView.d.i;
        controller.pause();
        assertTrue(manager.paused);
        controller.resume();
        assertFalse(manager.paused);
        // Read again after resume, so that destroy is checked on whatever manager the view holds
        // at that point.
        u1.z_2 current = activity.adView.d.i;
        controller.pause().stop().destroy();
        assertTrue(current.destroyed);
    }

    @Test
    public void appOpenAdShowsAtTheNextStartAndIsReloadedAfterIt() {
        AdManager ads = ((AdApplication) activity.getApplication()).adManager;
        idle();
        l2.f_2 first = ads.ad;
        assertTrue(first != null && !ads.loading);
        // Leaving and coming back fires onActivityStarted again, which shows the ad loaded at the
        // first start.
        controller.pause().stop().restart().start();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(ads.showing && shown.isShowing());

        shown.dismiss();
        idle();
        assertFalse(ads.showing);
        // Dismissing starts a new load, so the stored ad is a different object that is not null.
        assertNotSame(first, ads.ad);
        assertNotNull(ads.ad);
    }

    @Test
    public void adManagerRules() {
        AdManager ads = new AdManager();
        ads.loading = true;
        new AdLoadCallback(ads).u(new o1.k_2("No fill."));
        assertFalse(ads.loading);

        ads.loading = true;
        // A call made while loading is set is ignored, so no ad appears even after idling.
        ads.loadAd(activity);
        idle();
        assertNull(ads.ad);
        ads.loading = false;
        ads.loadAd(activity);
        idle();
        assertTrue(ads.isAdAvailable());
        // 14400000 ms is 4 hours, and an ad loaded 4 hours back counts as unavailable.
        ads.loadTime -= 14400000;
        assertFalse(ads.isAdAvailable());

        l2.f_2 unshown = ads.ad;
        ads.loadTime = new Date().getTime();
        activity.finish();
        // A finishing activity gets no ad, yet the fresh ad is still replaced by a new load, as
        // the two asserts below show.
        ads.showAdIfAvailable(activity);
        idle();
        assertFalse(ads.showing);
        assertNotSame(unshown, ads.ad);
        assertNotNull(ads.ad);
    }
}
