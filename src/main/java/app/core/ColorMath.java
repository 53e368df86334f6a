package app.core;

import androidx.core.graphics.ColorUtils;

/** Colour arithmetic (AndroidX ColorUtils). */
public final class ColorMath {
    /** Scratch space for colour conversions, one per thread. */
    public static final ThreadLocal scratch = new ThreadLocal();

    private ColorMath() {
    }

    /** The colour with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
