// Stand-in for the ads SDK's base ad view.
package o1;

import android.content.Context;
import android.view.View;

import u1.e1_2;

public class j_2 extends View {
    public final e1_2 d = new e1_2();

    public j_2(Context context) {
        super(context);
    }
}
