package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import app.core.TextWatcherBase;

/**
 * Mirrors the text field's content onto the chip's text view after each edit.
 */
public final class a extends TextWatcherBase {
    public final ChipTextInputComboView v;

    public a(ChipTextInputComboView chipView) {
        this.v = chipView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty input shows "00" on the chip rather than a blank.
        boolean isAm = TextUtils.isEmpty(s);
        ChipTextInputComboView chipView = this.v;
        if (isAm) {
            TextView chip = chipView.v;
            String formatted = ChipTextInputComboView.a(chipView, "00");
            chip.setText(formatted);
        } else {
            String formatted = ChipTextInputComboView.a(chipView, s);
            TextView chip = chipView.v;
            // Formatting can still return an empty string. Falling back to "00" keeps the chip
            // from ever going blank.
            if (TextUtils.isEmpty(formatted)) {
                formatted = ChipTextInputComboView.a(chipView, "00");
            }
            chip.setText(formatted);
        }
    }
}
