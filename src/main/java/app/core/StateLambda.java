package app.core;

/**
 * Writes what it is given into a state: a FocusState as its isFocused (the focus handlers of the
 * cards and buttons), any other value as it is (text fields, switches). kind only tells the
 * callers apart.
 */
public final class StateLambda implements UnaryFunction, Callback1, ex2 {
    public final Object state;
    public final int kind;

    public StateLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        Object stored = value instanceof androidx.compose.ui.focus.FocusState
                ? (Object) ((androidx.compose.ui.focus.FocusState) value).isFocused() : value;
        ((androidx.compose.runtime.MutableState<Object>) p21.real(state)).setValue(stored);
        return kotlin.Unit.INSTANCE;
    }
}
