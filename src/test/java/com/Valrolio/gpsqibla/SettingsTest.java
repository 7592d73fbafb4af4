/*
 * Tests the settings dialog, which pressing settingsLayout opens in @Before: its contents, the two
 * language buttons, the link buttons and the version tap. Links are checked through the intents
 * Robolectric records as started, unwrapped from a chooser where one is used.
 */
package com.Valrolio.gpsqibla;

import static com.Valrolio.gpsqibla.QiblaSearchTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings dialog, the language, the links and the version tap. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private GpsQibla activity;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(GpsQibla.class).setup().get();
        press(activity.settingsLayout);
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private Intent follow(View link) {
        press(link);
        // Takes the intent the press started. A chooser wraps the real intent in EXTRA_INTENT; it
        // is unwrapped so callers can compare either kind alike.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The typed getParcelableExtra needs API 33 or later in the test SDK.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : started;
    }

    @Test
    public void settingsButtonOpensTheDialog() {
        assertTrue(ShadowDialog.getLatestDialog() == activity.settingsDialog && activity.settingsDialog.isShowing());
        assertEquals("V 1.0", activity.versionText.getText().toString());
        // English is active by default, so its button shows the engk background.
        assertEquals(R.drawable.engk, resourceOf(activity.englishLayout.getBackground()));
    }

    @Test
    public void languageButtonsStoreTheLanguageAndReloadTheLabels() {
        press(activity.arabicLayout);
        // Arabic stores 1 and reloads the labels and the dial from their Arabic resources.
        assertEquals(1, activity.getSharedPreferences("com.Valrolio.gpsqibla", Context.MODE_PRIVATE).getInt("shlng", 0));
        assertEquals(activity.getString(R.string.strsrchar), activity.searchText.getText().toString());
        assertEquals(R.drawable.compbkar, resourceOf(activity.compassImage.getDrawable()));

        press(activity.englishLayout);
        // The default is 1 here, so the read passes only if 0 was really written.
        assertEquals(0, activity.getSharedPreferences("com.Valrolio.gpsqibla", Context.MODE_PRIVATE).getInt("shlng", 1));
        assertEquals(activity.getString(R.string.strhlp), activity.helpMessage);
        assertEquals(R.drawable.compbk, resourceOf(activity.compassImage.getDrawable()));
    }

    @Test
    public void linksStartTheirIntents() {
        // Each link button starts a view intent for its page.
        assertEquals(Uri.parse("https://twitter.example/"), follow(activity.twitterLayout).getData());
        assertEquals(Uri.parse("https://facebook.example/"), follow(activity.facebookLayout).getData());
        assertEquals(Uri.parse("https://youtube.example/"), follow(activity.tubeLayout).getData());
        assertEquals(Uri.parse("https://paint.example/"), follow(activity.paintLayout).getData());
        Intent mail = follow(activity.mailLayout);
        // Mail uses SENDTO, and the scheme-specific part of its data is the address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        Intent share = follow(activity.shareLayout);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.Valrolio.gpsqibla",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Share sends only the store link as text, with no attached stream.
        assertFalse(share.hasExtra(Intent.EXTRA_STREAM));
        // The ads button first tries the store app's own scheme.
        assertEquals("market://details?id=com.Valrolio.gpsqiblapro", follow(activity.adsLayout).getDataString());
    }

    @Test
    public void storeLinkFallsBackToTheWebPageWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.Valrolio.gpsqiblapro"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities makes startActivity throw ActivityNotFoundException for any intent that
        // nothing resolves. Only the web page resolves here, so the store intent fails and the
        // code falls back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(web.getData(), follow(activity.adsLayout).getData());
    }

    @Test
    public void versionTapShowsAsOk() {
        // performClick needs no idle, because the toast is shown within the click.
        activity.versionText.performClick();
        assertEquals("AS OK", ShadowToast.getTextOfLatestToast());
    }
}
