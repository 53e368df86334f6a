package app.core;

/** ColorFilter.tint(color, blendMode) (blend mode 5 is SrcIn); p21.real gives the ColorFilter. */
public final class TintFilter implements p21.Real {
    public final androidx.compose.ui.graphics.ColorFilter filter;

    public TintFilter(int blendMode, long color) {
        this.filter = ComposeBridgesKt.tintFilterOf(color, blendMode);
    }

    @Override
    public Object real() {
        return filter;
    }
}
