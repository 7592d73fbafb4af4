/*
 * Serves several unrelated click targets from one class, choosing the behaviour by kind and
 * casting target to the type that behaviour expects. Kind 0 shows a toast on the GpsQibla
 * activity, 1 toggles a date picker between two modes, 2 clears a text field, and 3 passes a
 * dropdown field to n_2.d. Any other kind toggles password masking. A target of the wrong type for
 * its kind fails with ClassCastException.
 */
package app.qibla.ads;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import com.Valrolio.gpsqibla.GpsQibla;
import com.google.android.material.textfield.TextInputLayout;

import g3.n_2;
import g3.o_2;
import g3.s_2;

import o2.w_2;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; MenuTouchListener passes 0 with a GpsQibla target for the version
     * label.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Toast.makeText(((GpsQibla) this.target).activity, "AS OK", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                com.google.android.material.datepicker.d_2 picker = (com.google.android.material.datepicker.d_2) this.target;
                // Only modes 1 and 2 swap: 2 becomes 1 and 1 becomes 2, and any other mode is left
                // alone.
                if (picker.m == 2) {
                    picker.i(1);
                    return;
                } else {
                    if (picker.m == 1) {
                        picker.i(2);
                        return;
                    }
                    return;
                }
            case 2:
                o_2 endIconDelegate = (g3.g_2) this.target;
                Editable text = endIconDelegate.a_2.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = endIconDelegate.a_2;
                w_2.K(textInputLayout, textInputLayout.h0, textInputLayout.j0);
                return;
            case 3:
                n_2 dropdownMenuOnErrorIconClickListener = (n_2) this.target;
                n_2.d(dropdownMenuOnErrorIconClickListener, (AutoCompleteTextView) dropdownMenuOnErrorIconClickListener.a_2.getEditText());
                return;
            default:
                s_2 passwordToggleEndIconOnClick = (s_2) this.target;
                EditText editText = passwordToggleEndIconOnClick.a_2.getEditText();
                if (editText != null) {
                    // The caret end is read before the transformation changes so it can be put
                    // back afterwards; -1 means no selection and is not restored.
                    int selection = editText.getSelectionEnd();
                    // When s_2.d returns true, the transformation is removed and the text shows
                    // unmasked; otherwise it is masked.
                    editText.setTransformationMethod(s_2.d(passwordToggleEndIconOnClick) ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) {
                        editText.setSelection(selection);
                    }
                    TextInputLayout textInputLayout2 = passwordToggleEndIconOnClick.a_2;
                    w_2.K(textInputLayout2, textInputLayout2.h0, textInputLayout2.j0);
                    return;
                }
                return;
        }
    }

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
