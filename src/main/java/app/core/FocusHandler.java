package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The focus look of the code dialog's buttons in LicenseView: kind 0 Cancel (panel fill, grey
 * outline), kind 1 Activate (purple fill). A focused button gets a 2 dp white outline.
 */
public final class FocusHandler implements View.OnFocusChangeListener {
    public final float density;
    public final LicenseView view;
    public final int kind;

    public FocusHandler(float density, LicenseView view, int kind) {
        this.density = density;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        background.setColor(kind == 0 ? view.COLOR_PANEL : -8635667);
        if (hasFocus) {
            background.setStroke((int) (2 * density), view.COLOR_WHITE);
        } else if (kind == 0) {
            background.setStroke((int) (1 * density), view.COLOR_GRAY);
        }
        v.setBackground(background);
    }
}
