package com.google.android.material.timepicker;

import android.view.View;

public final class e implements android.view.View.OnClickListener {
    public final TimePickerView v;

    public e(TimePickerView timePickerView) {
        this.v = timePickerView;
    }

    @Override
    public final void onClick(View view) {
        int i = TimePickerView.M;
        this.v.getClass();
    }
}
