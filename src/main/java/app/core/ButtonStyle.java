package app.core;

import kotlin.Lazy;

/**
 * What a button's background drawables are built from: its colours, the width of its border and
 * the overlay colour, worked out once when first read.
 */
public final class ButtonStyle {
    public final Colors colors;
    public final float borderWidth;
    public final Lazy overlayColorState;

    public ButtonStyle(Colors colors, float borderWidth, Lazy overlayColorState) {
        this.colors = colors;
        this.borderWidth = borderWidth;
        this.overlayColorState = overlayColorState;
    }

    /** The fill colour and the overlay colour of a button, as ARGB ints. */
    public static final class Colors {
        public final int fillColor;
        public final int overlayColor;

        public Colors(int fillColor, int overlayColor) {
            this.fillColor = fillColor;
            this.overlayColor = overlayColor;
        }
    }
}
