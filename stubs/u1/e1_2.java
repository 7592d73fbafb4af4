// Stand-in for the ads SDK's ad view delegate; its manager is null until an ad loads.
package u1;

public final class e1_2 {
    public z_2 i;
}
