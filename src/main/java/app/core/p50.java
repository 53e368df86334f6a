package app.core;

/** Compose foundation's BorderStroke under its short name: holds the real stroke, which Surface receives (p21.real). */
public class p50 implements p21.Real {
    public final androidx.compose.foundation.BorderStroke stroke;

    public p50(androidx.compose.foundation.BorderStroke stroke) {
        this.stroke = stroke;
    }

    /** BorderStroke(width dp, color). */
    public static p50 of(float width, long color) {
        return new p50(FileBrowserValues.borderStroke(width, color));
    }

    @Override
    public final Object real() {
        return stroke;
    }
}
