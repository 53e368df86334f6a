package com.google.android.material.timepicker;

public final class d {
    /**
     * Only reads TimePickerView.M and has no other effect.
     */
    public final void a() {
        int i = TimePickerView.M;
    }
}
