package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableState under this name: a value that composables read and write. The project's
 * own holders implement it (a holder that keeps nothing reads null and ignores writes); the real
 * states that Compose makes come as a ComposeState.
 */
public interface StateHolder extends SessionState, ValueState, androidx.compose.runtime.MutableState<Object> {
    @Override
    default Object getValue() {
        return null;
    }

    @Override
    default void setValue(Object value) {
    }

    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
