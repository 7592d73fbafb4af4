// Stand-in for the ads SDK's ad error.
package o1;

public class a {
    public final String b;

    public a(String b) {
        this.b = b;
    }
}
