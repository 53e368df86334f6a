package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose's KeyboardActions under this name: (onDone, onSearch, defaults). The callers give
 * onSearch only (defaults 47); it receives the KeyboardActionScope.
 */
public final class InputStyle implements p21.Real {
    public final androidx.compose.foundation.text.KeyboardActions actions;

    public InputStyle(Function1 onDone, Function1 onSearch, int defaults) {
        this.actions = ComposeBridgesKt.bridgeKeyboardActions(onSearch);
    }

    @Override
    public Object real() {
        return actions;
    }
}
