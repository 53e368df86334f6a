package app.core;

/**
 * Compose's KeyboardOptions under this name: (capitalization, imeAction, defaults). The callers
 * give the IME action only (defaults 119), by its value: 3 is Search.
 */
public final class KeyboardOptionsSpec implements p21.Real {
    public final androidx.compose.foundation.text.KeyboardOptions options;

    public KeyboardOptionsSpec(int capitalization, int imeAction, int defaults) {
        this.options = ComposeBridgesKt.bridgeKeyboardOptions(imeAction);
    }

    @Override
    public Object real() {
        return options;
    }
}
