package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The focus look of LicenseView.createStyledButton's buttons: focused, a button is filled with
 * its colour and outlined in white; unfocused, it goes back to its own style (filled, or the panel
 * colour with a half-transparent outline in its colour).
 */
public final class StyledFocusListener implements View.OnFocusChangeListener {
    public final int color;
    public final float density;
    public final LicenseView view;
    public final boolean filled;

    public StyledFocusListener(int color, float density, LicenseView view, boolean filled) {
        this.color = color;
        this.density = density;
        this.view = view;
        this.filled = filled;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10 * density);
        if (hasFocus) {
            background.setColor(color);
            background.setStroke((int) (2 * density), view.COLOR_WHITE);
        } else if (filled) {
            background.setColor(color);
        } else {
            background.setColor(view.COLOR_PANEL);
            background.setStroke((int) (1 * density), 0xFFFFFF & color | 0x80000000);
        }
        v.setBackground(background);
    }
}
