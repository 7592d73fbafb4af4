// Stand-in for the consent SDK's pair of form load listeners.
package o2;

public final class i_2 {
    public final i3.c_2 success;
    public final a1.c_2 failure;

    public i_2(i3.c_2 success, a1.c_2 failure) {
        this.success = success;
        this.failure = failure;
    }
}
