// Stand-in for the consent SDK's form loader: the form made available by the last info update.
package o2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final e0_2 a;
    public final AtomicReference<l> b = new AtomicReference<>();

    public k_2(d_2 sdk) {
        this.a = () -> new androidx.activity.result.c_2(sdk);
    }
}
