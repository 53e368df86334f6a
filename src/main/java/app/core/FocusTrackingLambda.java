package app.core;

import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged of a series card (kind 5): keeps the focus in a state and, when the card gains
 * it, tells the grid (onFocused, which brings the card into view).
 */
public final class FocusTrackingLambda implements Function1<Object, kotlin.Unit> {
    public final Callback onFocused;
    public final StateHolder focused;
    public final int kind;

    public FocusTrackingLambda(Callback onFocused, StateHolder focused, int kind) {
        this.onFocused = onFocused;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object focusState) {
        boolean isFocused = ((androidx.compose.ui.focus.FocusState) focusState).isFocused();
        this.focused.setValue(isFocused);
        if (isFocused && this.onFocused != null) {
            this.onFocused.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
