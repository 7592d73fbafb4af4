/*
 * Covers GpsQibla's start, the compass dial, the static low-pass filter and the back button.
 * Sensors and permissions are put in place before the activity is built, since the start decides
 * from them whether to show a toast or ask for permission.
 */
package com.Valrolio.gpsqibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The start's branches, the dial, the smoothing and back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    @Test
    public void startUsesStoredArabicAndSkipsWhatIsPresent() {
        // shlng 1 selects Arabic, and commit() writes it before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.Valrolio.gpsqibla", Context.MODE_PRIVATE)
                .edit().putInt("shlng", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        addSensor(Sensor.TYPE_ORIENTATION);
        GpsQibla activity = Robolectric.buildActivity(GpsQibla.class).setup().get();

        assertEquals(R.drawable.compbkar, shadowOf(activity.compassImage.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.strhlpar), activity.helpMessage);
        // With both the sensor and the permission present, there is neither the sensor toast nor a
        // permission request.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void orientationTurnsTheDialAgainstTheHeading() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        GpsQibla activity = Robolectric.buildActivity(GpsQibla.class).setup().get();
        shadowOf(activity.sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{30.4f, 0, 0}).build());
        // The dial turns by minus the heading in whole degrees: 30.4 gives -30.
        assertEquals(-30f, activity.currentRotation, 0f);
        // fillAfter keeps the dial at its end angle after the animation.
        assertTrue(activity.compassImage.getAnimation().getFillAfter());
    }

    @Test
    public void lowPassFilterSmoothsAndChecksItsArrays() {
        float[] prev = {0f};
        GpsQibla.lowPassFilter(new float[]{10f}, prev);
        // With a smoothing factor of 0.05: 0 + 0.05 * (10 - 0) = 0.5.
        assertEquals(0.5f, prev[0], 1e-6f);
        GpsQibla.lowPassFilter(new float[]{10f}, prev);
        // Then 0.5 + 0.05 * (10 - 0.5) = 0.975.
        assertEquals(0.975f, prev[0], 1e-6f);
        assertThrows(NullPointerException.class, () -> GpsQibla.lowPassFilter(null, prev));
        // Arrays of unequal length, here 2 and 1, are rejected.
        assertThrows(IllegalArgumentException.class, () -> GpsQibla.lowPassFilter(new float[2], prev));
    }

    @Test
    public void backMovesTheTaskBack() {
        GpsQibla activity = Robolectric.buildActivity(GpsQibla.class).setup().get();
        activity.onBackPressed();
        // Back sends the task behind others instead of finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
