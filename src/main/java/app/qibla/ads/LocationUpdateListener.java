/*
 * Ends a GPS search started by the qibla button in MenuTouchListener. The first reported location
 * is saved on the host and in preferences, the compass timer is cancelled, the search indicators
 * are hidden and the button is enabled again. It then unregisters itself and drops the host's
 * LocationManager, so one fix finishes the search.
 */
package app.qibla.ads;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;

import com.Valrolio.gpsqibla.GpsQibla;
import com.Valrolio.gpsqibla.R;

import java.util.TimerTask;

public final class LocationUpdateListener implements LocationListener {
    public final GpsQibla host;

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        GpsQibla gpsQibla = this.host;
        gpsQibla.currentLocation = location;
        // Coordinates are narrowed from double to float, which keeps about seven significant
        // digits.
        gpsQibla.locationEditor.putFloat("Latitude", Double.valueOf(gpsQibla.currentLocation.getLatitude()).floatValue());
        gpsQibla.locationEditor.putFloat("Longitude", Double.valueOf(gpsQibla.currentLocation.getLongitude()).floatValue());
        gpsQibla.locationEditor.commit();
        TimerTask timerTask = gpsQibla.compassTask;
        // The null check covers a host that has no compass task scheduled.
        if (timerTask != null) {
            timerTask.cancel();
            gpsQibla.searchText.setVisibility(View.INVISIBLE);
        }
        gpsQibla.gpsImage.setBackgroundResource(0);
        gpsQibla.gpsImage.setVisibility(View.INVISIBLE);
        gpsQibla.qiblaButton.setEnabled(true);
        gpsQibla.qiblaButton.setBackgroundResource(R.drawable.getqaba);
        gpsQibla.locationManager.removeUpdates(gpsQibla.locationListener);
        gpsQibla.locationManager = null;
    }

    public LocationUpdateListener(GpsQibla gpsQibla) {
        this.host = gpsQibla;
    }

    /**
     * Provider and status changes are ignored.
     */
    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
