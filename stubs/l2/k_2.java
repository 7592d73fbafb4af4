// Stand-in for one of the ads SDK's feature flags.
package l2;

public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public final Object c() {
        return this.value;
    }
}
