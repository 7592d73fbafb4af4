// Stand-in for Material's date picker: its input mode, 1 calendar or 2 text.
package com.google.android.material.datepicker;

public final class d_2 {
    public int m = 1;

    public final void i(int mode) {
        this.m = mode;
    }
}
