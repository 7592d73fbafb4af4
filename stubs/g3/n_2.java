// Stand-in for Material's dropdown menu end icon.
package g3;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class n_2 extends o_2 {
    public n_2(TextInputLayout layout) {
        super(layout);
    }

    // Opens the dropdown list, or closes it when it is open.
    public static void d(n_2 delegate, AutoCompleteTextView view) {
        if (view == null) {
            return;
        }
        if (view.isPopupShowing()) {
            view.dismissDropDown();
        } else {
            view.showDropDown();
        }
    }
}
