/*
 * Repaints a view's GradientDrawable background when its focus changes, using colors from the held
 * adapter cast to ThemedRowAdapter. Kind 1 also swaps the fill between textOnPrimary and
 * textSecondary. Every other kind only adds a primary-colored stroke, twice strokeWidth thick, on
 * focus and removes it on blur. Views whose background is not a GradientDrawable are left alone.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class FocusBorderListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange: 1 changes both fill and stroke, while 0 and any other
     * value change only the stroke.
     */
    public final int kind;
    public final float strokeWidth;
    public final BaseItemAdapter holder;

    public FocusBorderListener(float strokeWidth, BaseItemAdapter baseItemAdapter, int kind) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.holder = baseItemAdapter;
    }

    @Override
    public final void onFocusChange(View v1, boolean hasFocus) {
        int i = this.kind;
        // The cast runs before the switch for every kind, so a holder that is not a
        // ThemedRowAdapter throws ClassCastException on the first focus change, even when the
        // background is not a GradientDrawable.
        ThemedRowAdapter themedRowAdapter = (ThemedRowAdapter) this.holder;
        switch (i) {
            case 0:
                Drawable background = v1.getBackground();
                GradientDrawable gradientDrawable2 = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                if (gradientDrawable2 != null) {
                    if (hasFocus) {
                        // The doubled width is truncated to int: strokeWidth 1.5 gives 3 pixels,
                        // and 1.2 gives 2.
                        gradientDrawable2.setStroke((int) (2 * this.strokeWidth), themedRowAdapter.themeColors.primary);
                        break;
                    } else {
                        // Width 0 with color 0 clears the border when focus leaves.
                        gradientDrawable2.setStroke(0, 0);
                        break;
                    }
                }
                break;
            case 1:
                Drawable background2 = v1.getBackground();
                GradientDrawable gradientDrawable4 = background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null;
                if (gradientDrawable4 != null) {
                    if (hasFocus) {
                        gradientDrawable4.setColor(themedRowAdapter.themeColors.textOnPrimary);
                        gradientDrawable4.setStroke((int) (2 * this.strokeWidth), themedRowAdapter.themeColors.primary);
                        break;
                    } else {
                        gradientDrawable4.setColor(themedRowAdapter.themeColors.textSecondary);
                        gradientDrawable4.setStroke(0, 0);
                        break;
                    }
                }
                break;
            default:
                Drawable background3 = v1.getBackground();
                GradientDrawable gradientDrawable6 = background3 instanceof GradientDrawable ? (GradientDrawable) background3 : null;
                if (gradientDrawable6 != null) {
                    if (hasFocus) {
                        gradientDrawable6.setStroke((int) (2 * this.strokeWidth), themedRowAdapter.themeColors.primary);
                        break;
                    } else {
                        gradientDrawable6.setStroke(0, 0);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Convenience constructor that fixes kind to 1, the branch that also recolors the fill.
     */
    public FocusBorderListener(ThemedRowAdapter themedRowAdapter, float strokeWidth) {
        this.kind = 1;
        this.holder = themedRowAdapter;
        this.strokeWidth = strokeWidth;
    }
}
