package app.core;

/**
 * Compose's TextAlign under this name: holds the real alignment, which the text functions receive
 * (p21.real).
 */
public final class ControlsState implements p21.Real {
    public final androidx.compose.ui.text.style.TextAlign align;

    public ControlsState(androidx.compose.ui.text.style.TextAlign align) {
        this.align = align;
    }

    @Override
    public Object real() {
        return align;
    }
}
