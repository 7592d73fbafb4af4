// Stand-in for the consent SDK's root, one per application: the stored status and its parts.
package o2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class d_2 {
    private static d_2 instance;
    public final Application application;
    public final SharedPreferences b;
    public final e0_2 h;
    public final e0_2 e;

    private d_2(Application application) {
        this.application = application;
        this.b = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        j0_2 information = new j0_2(this, new b1.k_2(z_2.a::post, this));
        k_2 formLoader = new k_2(this);
        this.h = () -> information;
        this.e = () -> formLoader;
    }

    public static synchronized d_2 a(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new d_2(application);
        }
        return instance;
    }
}
