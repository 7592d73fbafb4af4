// Stand-in for Material's password toggle end icon.
package g3;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class s_2 extends o_2 {
    public s_2(TextInputLayout layout) {
        super(layout);
    }

    // Whether the password is hidden.
    public static boolean d(s_2 delegate) {
        EditText editText = delegate.a_2.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
