package app.core;

/**
 * Compose ui's PopupProperties (a final class) under its obfuscated name: holds the real
 * properties, which the popup functions receive (p21.real).
 */
public class q31 implements p21.Real {
    public final androidx.compose.ui.window.PopupProperties properties;

    public q31(androidx.compose.ui.window.PopupProperties properties) {
        this.properties = properties;
    }

    @Override
    public final Object real() {
        return properties;
    }
}
