/*
 * Implements t1.b_2 with no behaviour of its own; the index argument is ignored.
 */
package app.qibla.ads;

public final class ListenerStub implements t1.b_2 {
    public ListenerStub(int index) {
    }
}
