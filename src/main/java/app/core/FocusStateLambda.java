package app.core;

import kotlin.jvm.functions.Function1;

/**
 * onFocusChanged (kind 2: the series header's back button): keeps whether the control has the
 * focus in a state (the event is Compose's real FocusState).
 */
public final class FocusStateLambda implements Function1<Object, kotlin.Unit> {
    public final StateHolder focused;
    public final int kind;

    public FocusStateLambda(StateHolder focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object focusState) {
        this.focused.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
