package com.google.android.material.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class f extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView v;

    public f(TimePickerView timePickerView) {
        this.v = timePickerView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        int i = TimePickerView.M;
        this.v.getClass();
        return false;
    }
}
