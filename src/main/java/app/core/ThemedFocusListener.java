package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Focus look of the profile screens' buttons: a focused button gets a ring in the text colour and
 * grows a little. kind tells which screen's button it is.
 */
public final class ThemedFocusListener implements View.OnFocusChangeListener {
    public final float density;
    public final ProfileTheme theme;
    public final int kind;

    public ThemedFocusListener(float density, ProfileTheme theme, int kind) {
        this.density = density;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setStroke(hasFocus ? (int) (2 * density) : 0, theme.textColor);
        }
        float scale = hasFocus ? 1.05f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }
}
