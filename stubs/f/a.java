// Stand-in for the ads SDK's ad request builder; the stand-in request carries nothing.
package f;

public final class a {
    public a(int kind) {
    }
}
