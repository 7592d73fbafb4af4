// Stand-in for the consent SDK's consent information.
package o2;

public final class j0_2 {
    public final d_2 a;
    public final b1.k_2 b;

    public j0_2(d_2 a, b1.k_2 b) {
        this.a = a;
        this.b = b;
    }
}
