// Stand-in for the ads SDK's manager of a loaded banner.
package u1;

import android.os.RemoteException;

public final class z_2 {
    public boolean paused;
    public boolean destroyed;

    /**
     * Only flags change here and RemoteException is never thrown, unlike the SDK's remote manager
     * calls.
     */
    public final void n() throws RemoteException {
        this.paused = true;
    }

    public final void G() throws RemoteException {
        this.paused = false;
    }

    public final void E() throws RemoteException {
        this.destroyed = true;
    }
}
