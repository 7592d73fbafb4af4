// Stand-in for the consent SDK's failure listener of an info update or a form load.
package a1;

import android.util.Log;

import o2.i0_2;

public final class c_2 {
    public final void onFailure(i0_2 error) {
        Log.w("ConsentForm", "Consent form failed: " + error.message);
    }
}
