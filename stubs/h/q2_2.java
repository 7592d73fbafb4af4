// Stand-in for two helpers under one name: AndroidX's share intent builder, and the consent SDK's
// provider of a form (in e).
package h;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import o2.d_2;
import o2.e0_2;
import o2.j_2;
import o2.l;

public final class q2_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public q2_2(Context context, int kind) {
        this.a = context;
        this.b = new Intent(Intent.ACTION_SEND);
    }

    public q2_2(d_2 sdk, l form) {
        this.e = (e0_2) () -> new j_2(sdk.application, form);
    }

    // Appends the addresses to the string array extra.
    public final void a(String extra, ArrayList addresses) {
        Intent intent = (Intent) this.b;
        String[] old = intent.getStringArrayExtra(extra);
        int count = old == null ? 0 : old.length;
        String[] all = new String[count + addresses.size()];
        for (int n = 0; n < all.length; n++) {
            all[n] = n < count ? old[n] : (String) addresses.get(n - count);
        }
        intent.putExtra(extra, all);
    }
}
