package app.core;

/** Compose's LocalLayoutDirection under this name. */
public final class LayoutDirectionLocals {
    private LayoutDirectionLocals() {
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> getLocalLayoutDirection() {
        return androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    }
}
