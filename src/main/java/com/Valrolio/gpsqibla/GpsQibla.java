/*
 * Shows a compass dial and a Qibla arrow, both driven by device sensors. Orientation-sensor events
 * rotate the dial directly. Accelerometer and magnetometer readings are smoothed into shared
 * static arrays and combined into a device azimuth, which is turned into the arrow angle using the
 * current location's bearing to a fixed coordinate and the local magnetic declination. Location
 * permission is requested at creation; once it is granted and GPS is enabled, a 200 ms timer task
 * starts. The arrow stays hidden until currentLocation is non-null. Sensor listeners are
 * registered in onResume and removed in onPause.
 */
package com.Valrolio.gpsqibla;

import a1.c_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.qibla.ads.CompassTimerTask;
import app.qibla.ads.ListenerStub;
import app.qibla.ads.ConsentFormListener;
import app.qibla.ads.LocationUpdateListener;
import app.qibla.ads.MenuTouchListener;

import d.f_2;

import h.q2_2;

import i3.a;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import l2.d3_2;

import o2.a0_2;
import o2.d_2;
import o2.e0_2;
import o2.i0_2;
import o2.i_2;
import o2.j0_2;
import o2.j_2;
import o2.k_2;
import o2.l;
import o2.m_2;
import o2.n_2;
import o2.o_2;
import o2.p_2;
import o2.w_2;
import o2.z_2;

import u1.e1_2;

/**
 * Registers itself as the listener for three sensor types, so one onSensorChanged handles dial
 * rotation, input smoothing and arrow updates, told apart by the event's sensor type.
 */
@SuppressLint("NewApi")
public class GpsQibla extends Activity implements SensorEventListener {
    public final String storePackageName = "com.Valrolio.gpsqiblapro";
    /**
     * Static, so the smoothed readings are shared by every instance and survive recreation of the
     * activity; they start at zero and move toward real values only as events arrive.
     */
    public static final float[] accelerometerReading = new float[3];
    public static final float[] magnetometerReading = new float[3];
    /**
     * Nine elements, the 3x3 form that SensorManager.getRotationMatrix fills.
     */
    public static final float[] rotationMatrix = new float[9];
    /**
     * Filled by SensorManager.getOrientation with azimuth, pitch and roll in radians, in that
     * order.
     */
    public static final float[] orientationAngles = new float[3];
    /**
     * Holds the rotation-matrix azimuth in degrees (-180 to 180). Inside the orientation case of
     * onSensorChanged, a local float with the same name hides this field, but only within the
     * switch.
     */
    public static double azimuth;
    /**
     * Read by both hasPermissions and requestLocationPermission, so an entry added here is both
     * checked and requested.
     */
    public final String[] permissionsArray = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    public GpsQibla activity;
    public RelativeLayout englishLayout;
    public ImageView compassImage;
    public ImageView qiblaImage;
    public ImageView backgroundLayer;
    public ImageView gpsImage;
    public RelativeLayout qiblaButton;
    public RelativeLayout settingsLayout;
    public FrameLayout adViewContainer;
    public RelativeLayout arabicLayout;
    public RelativeLayout twitterLayout;
    public RelativeLayout mailLayout;
    public RelativeLayout facebookLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout tubeLayout;
    public RelativeLayout paintLayout;
    public RelativeLayout adsLayout;
    public TextView versionText;
    public TextView searchText;
    /**
     * Target angle of the last dial animation, used as the start angle of the next one so that
     * successive rotations join up.
     */
    public float currentRotation = 0f;
    public RotateAnimation qiblaAnimation;
    public Sensor magnetometerSensor;
    public Sensor accelerometerSensor;
    public SensorManager sensorManager;
    public Dialog settingsDialog;
    public Location qiblaLocation;
    public Location currentLocation;
    /**
     * A single Timer used for every scheduled task. After onDestroy cancels it, it cannot accept
     * new tasks.
     */
    public final Timer timer = new Timer();
    public String versionName;
    public CompassTimerTask compassTask;
    public LocationManager locationManager;
    public LocationListener locationListener;
    public String helpMessage;
    public String searchLabel;
    public String sensorMessage;
    public final Handler handler = new Handler();
    public final Boolean alwaysTrue = true;
    public int counter = 0;
    public SharedPreferences.Editor languageEditor;
    public SharedPreferences.Editor locationEditor;
    public SharedPreferences prefs = null;
    /**
     * 0 and 1 select the two resource sets in loadLabels and onCreate; any other value leaves the
     * labels and sensor message null.
     */
    public int language = 0;
    public o1.h_2 adView;
    public o2.j0_2 consentInformation;

    /**
     * Exponential smoothing done in place: each element of prev moves 5% of the way toward input.
     * With prev 0 and two inputs of 10, prev becomes 0.5 and then 0.975, so sudden spikes are
     * damped. Throws if input is null or if the lengths differ.
     */
    public static void lowPassFilter(float[] input, float[] prev) {
        if (input == null) {
            throw new NullPointerException("input and prev float arrays must be non-NULL");
        }
        if (input.length != prev.length) {
            throw new IllegalArgumentException("input and prev must be the same length");
        }
        final float ALPHA = 0.05f;
        for (int i = 0; i < input.length; i++) {
            prev[i] = prev[i] + ALPHA * (input[i] - prev[i]);
        }
    }

    /**
     * Depends on language already being read, so onCreate calls it only after loading the stored
     * value.
     */
    public final void loadLabels() {
        switch (language) {
            case 0:
                helpMessage = getString(R.string.strhlp);
                searchLabel = getString(R.string.strsrch);
                break;
            case 1:
                helpMessage = getString(R.string.strhlpar);
                searchLabel = getString(R.string.strsrchar);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.activity = this;

        this.compassImage = findViewById(R.id.comparw);
        this.qiblaImage = findViewById(R.id.imgetqaba);
        this.backgroundLayer = findViewById(R.id.layofon);
        this.gpsImage = findViewById(R.id.imgps);
        this.searchText = findViewById(R.id.txtvserch);
        this.qiblaButton = findViewById(R.id.laygetqaba);

        this.settingsLayout  = findViewById(R.id.layset);

        prefs = activity.getSharedPreferences("com.Valrolio.gpsqibla", Context.MODE_PRIVATE);
        // Falls back to 0 when the key has never been saved.
        language = prefs.getInt("shlng", 0);
        // The labels follow the stored language.
        loadLabels();
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // This list is used only to test whether any orientation sensor exists; an empty list
        // shows a toast.
        List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        //set the default location to the Qabatullah
        qiblaLocation = new Location("");
        // Fixed target coordinates used later by currentLocation.bearingTo.
        qiblaLocation.setLatitude(21.4225);
        qiblaLocation.setLongitude(39.8261);
        // Both views are hidden until onSensorChanged has a location and can show the arrow.
        qiblaImage.setVisibility(View.INVISIBLE);
        searchText.setVisibility(View.INVISIBLE);

        locationEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        searchText.setText(this.searchLabel);


        switch (language) {
            case 0:
                compassImage.setImageResource(R.drawable.compbk);
                sensorMessage = getString(R.string.strsenspres);
                break;
            case 1:
                compassImage.setImageResource(R.drawable.compbkar);
                sensorMessage = getString(R.string.strsenspresar);
                break;
        }

        // Uses sensorMessage, so it must run after the language switch above has set it.
        if (deviceSensors.size() <= 0) {
            Toast.makeText(activity, sensorMessage, Toast.LENGTH_LONG).show();
        }

        // Only requests permission when it is missing; the outcome arrives in
        // onRequestPermissionsResult.
        if (!hasPermissions()) {
            requestLocationPermission();
        }

        a config = new a();
        config.a = false;
        a adConfig = new a(config);

        consentInformation = (j0_2) d_2.a(this).h.d();
        ConsentFormListener consentFormListener = new ConsentFormListener(this);
        c_2 consentHelper = new c_2();
        b1.k_2 requestHandler = consentInformation.b;
        requestHandler.d.execute(
                new k1.n_2(requestHandler, this, adConfig, consentFormListener, consentHelper));
        a0_2.s(
                this,
                new ListenerStub(1));

        adViewContainer = findViewById(R.id.ad_view_container);

        // View.post queues the runnable on the UI thread instead of running it inside onCreate.
        adViewContainer.post(new f_2(8, this));

        //Setting button
        settingsLayout.setOnTouchListener(new MenuTouchListener(this, 8));

        //Get kaba button
        qiblaButton.setOnTouchListener(new MenuTouchListener(this, 9));

    }

    /**
     * Checks each entry against this process's pid and uid and stops at the first one not granted.
     * An empty array would return true.
     */
    public final boolean hasPermissions() {

        for (final String permission : permissionsArray) {
            if (permission == null) {
                throw new NullPointerException("permission must be non-null");
            }
            if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Must be called on the main thread; otherwise it throws IllegalStateException before any
     * WebView is built. When no form source is available, no WebView is created.
     */
    public final void loadConsentForm() {
        ConsentFormListener consentFormListener = new ConsentFormListener(this);
        c_2 consentHelper = new c_2();
        k_2 formLoader = (k_2) d_2.a(this).e.d();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        l formSource = formLoader.b.get();
        if (formSource == null) {
            new i0_2("No available form can be built.", 3).a();
        } else {
            androidx.activity.result.c_2 formBuilder = (androidx.activity.result.c_2) formLoader.a.d();
            formBuilder.f = formSource;
            j_2 consentForm = (j_2) ((e0_2) new q2_2((d_2) formBuilder.e, formSource).e).d();
            o_2 webViewFactory = consentForm.e;
            p_2 formBridge = (p_2) webViewFactory.d.d();
            Handler uiHandler = z_2.a;
            w_2.c0(uiHandler);
            u1.j_2 formOptions = webViewFactory.e.d();
            n_2 formWebView = new n_2(formBridge, uiHandler, formOptions);
            consentForm.g = formWebView;
            // Color 0 is fully transparent ARGB, so the layout behind shows through the form.
            formWebView.setBackgroundColor(0);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new m_2(formWebView));
            consentForm.i.set(new i_2(consentFormListener, consentHelper));
            WebView webView = consentForm.g;
            l formContent = consentForm.d;
            // Loads the form as UTF-8 HTML with a base URL and a null history URL.
            webView.loadDataWithBaseURL(formContent.a, formContent.b, "text/html", "UTF-8", null);
            // Give up on the form if it has not loaded after ten seconds
            uiHandler.postDelayed(new f_2(13, consentForm), 10000L);
        }
    }

    /**
     * Rejects null or empty entries before making the request.
     */
    public final void requestLocationPermission() {
        final String[] permissions = permissionsArray;

        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
                        + " must not contain null or empty values");
            }
        }

        // Runtime permissions exist only from Android 6.0, so earlier versions send no request
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            h.i0_2.l(this, permissions);

        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; any other code is ignored.
        switch (requestCode) {

            case 1: {

                // Treated as granted only if every result is PERMISSION_GRANTED; the loop stops at
                // the first denial.
                boolean granted = true;
                for (int r :
                        grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                    boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // With GPS off, only the help toast is shown and no timer task is started.
                    if (!gpsEnabled) {
                        Toast.makeText(activity, helpMessage, Toast.LENGTH_SHORT).show();

                    } else {
                        gpsImage.setVisibility(View.VISIBLE);
                        backgroundLayer.setBackgroundResource(R.drawable.posof);
                        // Disables the button while searching, which stops a second press from
                        // scheduling another task on the same timer.
                        qiblaButton.setEnabled(false);
                        qiblaButton.setBackgroundResource(R.drawable.getqabak);

                        compassTask = new CompassTimerTask(this);
                        // First run after 200 ms, then every 200 ms, on the timer's own thread
                        // rather than the UI thread.
                        timer.schedule(compassTask, 200, 200);

                        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        locationListener = new LocationUpdateListener(this);

                    }
                }

            }
        }
    }

    /**
     * Sends the task to the background instead of finishing, so onDestroy does not run here and
     * the timer keeps going.
     */
    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public final void onDestroy() {
        // A RemoteException from the held view's call is caught, so timer.cancel and
        // super.onDestroy still run.
        o1.j_2 baseAdView = this.adView;
        if (baseAdView != null) {
            e1_2 adViewDelegate = baseAdView.d;
            try {
                u1.z_2 adManager = adViewDelegate.i;
                if (adManager != null) {
                    adManager.E();
                }
            } catch (RemoteException e) {
                d3_2.g(e);
            }
        }
        // Ends the search timer's thread, which would otherwise keep running and hold the activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        // Unregistering from all sensors stops onSensorChanged while paused; the registrations
        // come back in onResume.
        sensorManager.unregisterListener(this);
        sensorManager.unregisterListener(this, accelerometerSensor);
        sensorManager.unregisterListener(this, magnetometerSensor);
        // Same guarded call pattern as in onDestroy: skipped when nothing is held, and a
        // RemoteException is caught.
        o1.j_2 baseAdView = this.adView;
        if (baseAdView != null) {
            e1_2 adViewDelegate = baseAdView.d;
            try {
                u1.z_2 adManager = adViewDelegate.i;
                if (adManager != null) {
                    adManager.n();
                }
            } catch (RemoteException e) {
                d3_2.g(e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {

        // super.onResume runs first, then the held view is resumed, then the sensors are
        // registered.
        super.onResume();
        o1.j_2 baseAdView = this.adView;
        if (baseAdView != null) {
            e1_2 adViewDelegate = baseAdView.d;
            try {
                u1.z_2 adManager = adViewDelegate.i;
                if (adManager != null) {
                    adManager.G();
                }
            } catch (RemoteException e) {
                d3_2.g(e);
            }
        }


        // The orientation sensor drives the dial at game rate; the accelerometer is sampled at the
        // slower UI rate.
        sensorManager.registerListener(
                this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);

        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);

        // Sampling period given in microseconds
        sensorManager.registerListener(this, magnetometerSensor, 8);

    }

    /**
     * Arrow angle in degrees; it is not wrapped into 0 to 360, which the rotation does not need.
     */
    public float rotationAngle = 0.0f;

    /**
     * Last arrow angle, negated to give the start angle of the next arrow animation.
     */
    public float previousRotation = 0.0f;
    /**
     * Degrees east of true north from currentLocation to qiblaLocation, as returned by
     * Location.bearingTo.
     */
    public float bearing = 0.0f;

    /**
     * Each event updates one input and then always attempts the arrow calculation, so events from
     * any of the three sensors can move the arrow.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Apply low-pass filter to accelerometer readings
                lowPassFilter(event.values, accelerometerReading);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Apply low-pass filter to magnetometer readings
                lowPassFilter(event.values, magnetometerReading);
                break;
            case Sensor.TYPE_ORIENTATION:
                // Calculate compass bearing from heading
                float azimuth = event.values[0];
                // Math.round on a float gives an int, which is negated so the dial turns against
                // the heading and north stays in place; a heading of 30.6 gives -31.
                float dirDeg = -Math.round(azimuth);

                RotateAnimation rotateAnimation =
                        new RotateAnimation(
                                currentRotation,
                                dirDeg,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f);
                // About 210 ms, which roughly matches the rate of game-rate events, so each
                // animation ends near when the next one starts.
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);

                compassImage.startAnimation(rotateAnimation);
                currentRotation = dirDeg;
                break;
        }

        // Call getRotationMatrix to get rotation matrix and orientation angles
        if (SensorManager.getRotationMatrix(
                rotationMatrix, null, accelerometerReading, magnetometerReading)) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // Convert orientation angles from radians to degrees
            float pitch = (float) Math.toDegrees(orientationAngles[1]);
            float roll = (float) Math.toDegrees(orientationAngles[2]);
            azimuth = Math.toDegrees(orientationAngles[0]);

            // Without a location the arrow is not updated, but the static azimuth has already been
            // refreshed.
            if (currentLocation == null) {
                return;
            }
            // Takes latitude and longitude in degrees, altitude in metres and the time in
            // milliseconds; getDeclination is positive when magnetic north lies east of true
            // north.
            GeomagneticField geomagneticField = new GeomagneticField(Double.valueOf(currentLocation.getLatitude()).
                    floatValue(), Double.valueOf(currentLocation.
                    getLongitude()).floatValue(), Double.valueOf(currentLocation.
                    getAltitude()).floatValue(), System.currentTimeMillis());

            bearing = currentLocation.
                    bearingTo(qiblaLocation);

            Log.e("bearTo", bearing + "");

            azimuth = Math.toDegrees(
                    orientationAngles[0]);

            rotationAngle = (float) azimuth;
            Log.e("intazimuthvalue", rotationAngle + "");

            // The arrow angle is true heading (magnetic heading plus declination) minus bearing:
            // heading 100 and bearing 60 give 40, and the arrow is drawn at -40, so it points
            // straight up when the device faces the Qibla.
            rotationAngle = rotationAngle + geomagneticField.getDeclination() - bearing;

            qiblaImage.setVisibility(View.VISIBLE);
            backgroundLayer.setBackgroundResource(R.drawable.poson);

            searchText.setVisibility(View.INVISIBLE);

            // Both angles are negated to match the dial's sign convention, and the 1 ms duration
            // makes the arrow jump straight to its new angle.
            qiblaAnimation =
                    new RotateAnimation(
                            -previousRotation,
                            -rotationAngle,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f);
            qiblaAnimation.setInterpolator(new LinearInterpolator());
            qiblaAnimation.setDuration(1);
            // fillAfter keeps the arrow at its final angle after the animation ends, instead of
            // snapping back to 0.
            qiblaAnimation.setFillAfter(true);
            qiblaAnimation.setFillEnabled(true);
            qiblaAnimation.setRepeatCount(0);

            qiblaImage.startAnimation(qiblaAnimation);
            // Stored unnegated; the next animation negates it again when it starts.
            previousRotation = rotationAngle;

        }

    }

    /**
     * Accuracy changes are ignored; readings are used the same way at any accuracy level.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
