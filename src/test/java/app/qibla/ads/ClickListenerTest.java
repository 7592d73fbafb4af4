/*
 * Drives ClickListener kinds 1 to 4 against Material widgets inside a real Robolectric activity.
 * Kind 1 flips the date picker's mode, 2 clears a text field, 3 toggles a dropdown and 4 toggles
 * password masking. Each onClick is passed null, which these handlers accept.
 */
package app.qibla.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The click handlers of the Material widgets. */
@RunWith(RobolectricTestRunner.class)
public class ClickListenerTest {
    @Test
    public void materialHandlersActOnTheirWidgets() {
        d_2 picker = new d_2();
        // Mode 1 becomes 2 and 2 becomes 1; any other value, such as 3, is left as it is.
        new ClickListener(1, picker).onClick(null);
        assertEquals(2, picker.m);
        new ClickListener(1, picker).onClick(null);
        assertEquals(1, picker.m);
        picker.m = 3;
        new ClickListener(1, picker).onClick(null);
        assertEquals(3, picker.m);

        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout screen = new LinearLayout(activity);
        TextInputLayout textLayout = new TextInputLayout(activity);
        EditText text = new EditText(activity);
        // Added through addView, so the layout's getEditText finds the field.
        textLayout.addView(text);
        TextInputLayout menuLayout = new TextInputLayout(activity);
        AutoCompleteTextView menu = new AutoCompleteTextView(activity);
        // The adapter gives the dropdown items to show.
        menu.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        menuLayout.addView(menu);
        screen.addView(textLayout);
        screen.addView(menuLayout);
        // Attaching the views to the window lets the dropdown's popup anchor and show.
        activity.setContentView(screen);

        text.setText("secret");
        new ClickListener(2, new g3.g_2(textLayout)).onClick(null);
        assertEquals("", text.getText().toString());

        new ClickListener(3, new g3.n_2(menuLayout)).onClick(null);
        assertTrue(menu.isPopupShowing());
        // A second click on a showing dropdown closes it.
        new ClickListener(3, new g3.n_2(menuLayout)).onClick(null);
        assertFalse(menu.isPopupShowing());

        text.setText("secret");
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 3 checks that unmasking keeps the selection where it was.
        text.setSelection(3);
        new ClickListener(4, new g3.s_2(textLayout)).onClick(null);
        assertNull(text.getTransformationMethod());
        assertEquals(3, text.getSelectionEnd());
        new ClickListener(4, new g3.s_2(textLayout)).onClick(null);
        assertTrue(text.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
