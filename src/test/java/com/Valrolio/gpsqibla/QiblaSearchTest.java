/*
 * Tests the Qibla search, the permission answer and the arrow, each on a GpsQibla started with
 * fine location granted and GPS enabled. A search shows the GPS image and disables the button, and
 * a timer tick then registers the location listener. The first fix stores the position, restores
 * the screen and drops the location manager. The arrow test feeds accelerometer and magnetometer
 * events and compares the arrow angle with the true bearing to the Qibla location.
 */
package com.Valrolio.gpsqibla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The Qibla button's search, the permission answer and the arrow. */
@RunWith(RobolectricTestRunner.class)
public class QiblaSearchTest {
    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};
    private ActivityController<GpsQibla> controller;
    private GpsQibla activity;
    private LocationManager locationManager;

    /**
     * Sends a real down and up so the view's own touch handling runs. It then idles the main
     * looper, so any work the handler posted has run before the caller asserts.
     */
    static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void launchWithPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        controller = Robolectric.buildActivity(GpsQibla.class).setup();
        activity = controller.get();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled here; tests that need it off turn it off themselves.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 49.25 and -123.125 are exact in binary, so the float round trip through preferences can
        // be compared with zero tolerance.
        fix.setLatitude(49.25f);
        fix.setLongitude(-123.125f);
        return fix;
    }

    @Test
    public void qiblaButtonSearchesUntilTheFirstFix() throws Exception {
        press(activity.qiblaButton);
        assertEquals(View.VISIBLE, activity.gpsImage.getVisibility());
        assertFalse(activity.qiblaButton.isEnabled());
        controller.pause().resume(); // a resume keeps the screen of the running search
        assertFalse(activity.qiblaButton.isEnabled());

        // The timer runs in real time, not on the looper's paused clock, so the test sleeps past a
        // tick and then idles to run what the tick posted.
        Thread.sleep(500); // the 200 ms timer's tick registers the location listener
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(locationManager).simulateLocation(fix());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(49.25f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("Latitude", 0), 0f);
        assertEquals(-123.125f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("Longitude", 0), 0f);
        assertTrue(activity.qiblaButton.isEnabled());
        assertEquals(View.INVISIBLE, activity.gpsImage.getVisibility());
        assertEquals(View.INVISIBLE, activity.searchText.getVisibility());
        // Nulled after the first fix, so later timer ticks register nothing.
        assertNull(activity.locationManager);
    }

    @Test
    public void qiblaButtonWithoutPermissionOrGpsStartsNoSearch() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        press(activity.qiblaButton);
        // With GPS off, the button only shows the help message.
        assertEquals(activity.helpMessage, ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(FINE);
        press(activity.qiblaButton);
        // Without permission, it asks with request code 1 and starts no task.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(activity.compassTask);
    }

    @Test
    public void permissionAnswerStartsTheSearchOnlyWhenGrantedWithGps() {
        activity.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(activity.compassTask);
        // A refusal shows the sensor message and starts nothing.
        assertEquals(activity.sensorMessage, ShadowToast.getTextOfLatestToast());

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        // A grant with GPS off gives the help message, just as the button does.
        assertEquals(activity.helpMessage, ShadowToast.getTextOfLatestToast());
        assertNull(activity.compassTask);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, activity.gpsImage.getVisibility());
        assertFalse(activity.qiblaButton.isEnabled());
        assertTrue(activity.locationListener != null && activity.compassTask != null);
    }

    @Test
    public void arrowTurnsToTheKaabaOnceAFixIsKnown() {
        SensorManager sensors = activity.sensorManager;
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The @Before activity looked for sensors before these were added, hence the new activity
        // below.
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        Runnable flatFacingNorth = () -> {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{0, 0, 9.8f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(magnetometer).setValues(new float[]{0, 30, -40}).build());
        };
        activity = Robolectric.buildActivity(GpsQibla.class).setup().get(); // registers for both sensors
        flatFacingNorth.run();
        // Without a fix there is no bearing, so the arrow stays hidden.
        assertEquals(View.INVISIBLE, activity.qiblaImage.getVisibility());

        activity.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        // The listener is called directly rather than through the location manager.
        activity.locationListener.onLocationChanged(fix());
        flatFacingNorth.run();
        assertEquals(View.VISIBLE, activity.qiblaImage.getVisibility());
        // Facing magnetic north, the true heading is the declination.
        float declination = new GeomagneticField(49.25f, -123.125f, 0f, System.currentTimeMillis()).getDeclination();
        // Above 10 degrees, so a heading left magnetic would miss the expected angle by far more
        // than the tolerance.
        assertTrue(declination > 10f);
        // The arrow angle is the true heading minus the bearing from the fix to the Qibla
        // location.
        assertEquals(declination - fix().bearingTo(activity.qiblaLocation), activity.rotationAngle, 1e-3f);
        assertEquals(R.drawable.poson, shadowOf(activity.backgroundLayer.getBackground()).getCreatedFromResId());
    }
}
