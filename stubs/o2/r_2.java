// Stand-in for the consent SDK's provider of web view options.
package o2;

public final class r_2 {
    public final u1.j_2 d() {
        return new u1.j_2();
    }
}
