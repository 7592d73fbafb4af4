/*
 * Starts the app from its launcher intent with native graphics, on a device with no permission
 * granted and no sensors added. It checks the English dial, the sensor toast and the permission
 * request. It then prints the visible view tree and writes the drawn decor view to a PNG.
 */
package com.Valrolio.gpsqibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The app started as its launcher starts it; prints the main screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsFromLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Valrolio.gpsqibla");
        // The class comes from the manifest's launcher entry, so the cast below also checks that
        // the launcher starts GpsQibla.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        GpsQibla activity = (GpsQibla) Robolectric.buildActivity(main, launch).setup().get();

        assertEquals(R.id.comparw, activity.compassImage.getId());
        assertEquals(R.drawable.compbk, shadowOf(activity.compassImage.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.strsenspres), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // Sized from the laid-out decor view; a width or height of 0 would make createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id (NO_ID is -1) print no name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Two more spaces per level show the nesting.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
