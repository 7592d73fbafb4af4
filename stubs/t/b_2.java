// Stand-in for AndroidX core's lock object.
package t;

public final class b_2 {
    public static final Object a = new Object();
}
