// Stand-in for the consent SDK's form page: its base address and html.
package o2;

public final class l {
    public final String a;
    public final String b;

    public l(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
