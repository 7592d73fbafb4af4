/*
 * Follows the consent form through the Robolectric main looper. Each test starts GpsQibla and
 * idles, so the info update and form load queued at start have run. The form under load is then
 * found by its pending 10 s time-out, a d.f_2 of kind 13 in the looper's message queue. It is
 * driven by firing its web view's page-finished event and the page's JavaScript dismiss.
 */
package app.qibla.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.Valrolio.gpsqibla.GpsQibla;

import java.lang.reflect.Field;
import java.time.Duration;

import o2.j_2;
import o2.p_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The consent form from the info update at start to its dismissal. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private GpsQibla activity;
    private SharedPreferences store;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(GpsQibla.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        store = activity.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    // The form whose 10 s time-out was posted last: the one loadConsentForm built last.
    private static j_2 loadingForm() throws Exception {
        // The queue's private head and link fields are read by reflection, because the looper
        // offers no list of pending messages.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        j_2 form = null;
        Message message = (Message) head.get(Looper.getMainLooper().getQueue());
        for (; message != null; message = (Message) next.get(message)) {
            if (message.getCallback() instanceof d.f_2 && ((d.f_2) message.getCallback()).kind == 13) {
                form = (j_2) ((d.f_2) message.getCallback()).target;
            }
        }
        return form;
    }

    // What the web view does when the form page has loaded.
    private static void pageFinished(j_2 form) {
        shadowOf(form.g).getWebViewClient().onPageFinished(form.g, form.d.a);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("ConsentForm").stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void requiredFormShowsUntilThePageSaysDone() throws Exception {
        // The start's update stores status 2, and the dismissal below moves it to 3.
        assertEquals(2, store.getInt("consent_status", 0));
        j_2 form = loadingForm();
        pageFinished(form);
        assertTrue(form.f.isShowing());

        ((p_2) shadowOf(form.g).getJavascriptInterface("consent")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.f.isShowing());
        assertEquals(3, store.getInt("consent_status", 0));

        // Dismissing queues a new form; when its page finishes, no dialog is built, so f stays
        // null.
        j_2 reloaded = loadingForm();
        assertNotSame(form, reloaded);
        pageFinished(reloaded);
        assertNull(reloaded.f);
    }

    @Test
    public void formErrorsAreReported() throws Exception {
        j_2 form = loadingForm();
        pageFinished(form);
        // Showing an already shown form again only logs an error.
        new ConsentFormListener(activity).a(form);
        assertTrue(logged("ConsentForm#show can only be invoked once."));

        // Advancing the clock 10 s runs the queued time-outs; one that still holds its listeners
        // logs the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("Consent form failed: The form did not load in time."));

        ((o2.k_2) o2.d_2.a(activity).e.d()).b.set(null);
        activity.loadConsentForm();
        assertTrue(logged("No available form can be built."));
    }
}
