// Stand-in for a holder of one of the ads SDK's feature flags.
package l2;

public final class t_2 {
    public static final k_2 d = new k_2(Boolean.FALSE);
}
