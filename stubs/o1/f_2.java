// Stand-in for the ads SDK's ad request.
package o1;

public final class f_2 {
    public final Object a;

    public f_2(f.a builder) {
        this.a = builder;
    }
}
