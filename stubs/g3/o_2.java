// Stand-in for Material's end icon delegate of a text input layout.
package g3;

import com.google.android.material.textfield.TextInputLayout;

public abstract class o_2 {
    public final TextInputLayout a_2;

    protected o_2(TextInputLayout a_2) {
        this.a_2 = a_2;
    }
}
