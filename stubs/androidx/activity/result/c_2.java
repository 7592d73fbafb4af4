// Stand-in for the consent SDK's form builder: the SDK root and the form page.
package androidx.activity.result;

public final class c_2 {
    public final Object e;
    public Object f;

    public c_2(Object e) {
        this.e = e;
    }
}
