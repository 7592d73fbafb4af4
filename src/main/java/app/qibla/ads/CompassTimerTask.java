package app.qibla.ads;

import com.Valrolio.gpsqibla.GpsQibla;

import java.util.TimerTask;

/**
 * Scheduled every 200 ms while a location is being sought. Cancelled when a fix arrives.
 */
public final class CompassTimerTask extends TimerTask {
    public final GpsQibla host;

    public CompassTimerTask(GpsQibla host) {
        this.host = host;
    }

    // Hands each tick over to the activity's handler.
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Timer threads are not the main thread, so the work is posted to the activity's handler.
        this.host.handler.post(new d.f_2(9, this));
    }
}
