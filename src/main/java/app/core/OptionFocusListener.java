package app.core;

import android.view.View;

/** Redraws an option row of the settings options panel when it gains or loses focus. */
public final class OptionFocusListener implements View.OnFocusChangeListener {
    public final OptionViewHolder holder;
    public final boolean selected;

    public OptionFocusListener(OptionViewHolder holder, boolean selected) {
        this.holder = holder;
        this.selected = selected;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.applyStyle(selected, hasFocus);
    }
}
