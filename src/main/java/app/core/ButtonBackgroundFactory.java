/*
 * Builds parts of a button background from a ButtonStyle, chosen by caseIndex. Case 0 is a white
 * layer with the fill colour inset by the border width, case 1 a shape filled with the fill
 * colour, and case 2 the overlay colour with its alpha cut to 8 percent. Any other value gives a
 * shape filled with the overlay colour state's current value. Case 2 returns an Integer colour,
 * the others drawables.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

public final class ButtonBackgroundFactory implements Callback {
    public final int caseIndex;
    public final ButtonStyle style;

    public ButtonBackgroundFactory(final ButtonStyle style, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                final GradientDrawable d = ShapeFactory.createDrawable(0);
                // The state is read on each invoke, so each call reflects its value at that
                // moment.
                d.setColor(((Number)this.style.overlayColorState.getValue()).intValue());
                d.setCornerRadius(d.getCornerRadius());
                return d;
            }
            case 2: {
                final int overlayColor = this.style.colors.overlayColor;
                // Example: alpha 255 gives 20.4, truncated to 20; clamp keeps the result within
                // 0..255 while red, green and blue stay unchanged.
                return Color.argb(ClickShape.clamp((int)(Color.alpha(overlayColor) * 0.08f), 0, 255), Color.red(overlayColor), Color.green(overlayColor), Color.blue(overlayColor));
            }
            case 1: {
                final GradientDrawable d = ShapeFactory.createDrawable(0);
                d.setColor(this.style.colors.fillColor);
                d.setCornerRadius(d.getCornerRadius());
                return d;
            }
            case 0: {
                // white outer layer with the fill layer inset by the border width
                final GradientDrawable e = new GradientDrawable();
                e.setShape(0);
                e.setColor(-1);
                e.setCornerRadius(e.getCornerRadius());
                final GradientDrawable f = new GradientDrawable();
                f.setShape(0);
                f.setColor(this.style.colors.fillColor);
                f.setCornerRadius(f.getCornerRadius() - this.style.borderWidth);
                final LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[] { e, f });
                // The float width is truncated, so 2.7 becomes an inset of 2 on all four sides of
                // layer 1, the fill.
                final int n = (int)this.style.borderWidth;
                layerDrawable.setLayerInset(1, n, n, n, n);
                return layerDrawable;
            }
        }
    }
}
