// Stand-in for the consent SDK's request handler: the executor that runs info updates.
package b1;

import java.util.concurrent.Executor;

import o2.d_2;

public final class k_2 {
    public final Executor d;
    public final d_2 sdk;

    public k_2(Executor d, d_2 sdk) {
        this.d = d;
        this.sdk = sdk;
    }
}
