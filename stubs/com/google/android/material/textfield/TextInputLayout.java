// Stand-in for Material's text input layout: its EditText, end icon (h0) and the icon's tint (j0).
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final ImageView h0;
    public ColorStateList j0;
    private EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        this.h0 = new ImageView(context);
        addView(this.h0);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Material frames the EditText and rejects a second one; this stub adds it plainly and
        // keeps the last.
        if (child instanceof EditText) {
            this.editText = (EditText) child;
        }
        super.addView(child, index, params);
    }

    public EditText getEditText() {
        return this.editText;
    }
}
