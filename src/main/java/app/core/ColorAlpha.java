package app.core;

import android.graphics.Color;

/** Colour helpers for the Android views. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour with its alpha replaced by alpha (0 to 1), scaled to 0..255 and truncated. */
    public static int withAlpha(int color, float alpha) {
        return Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}
