package app.core;

/**
 * onFocusChanged of a settings row (kind 12) or selectable item (kind 22): keeps whether the row
 * has the focus in a state (the event is Compose's real FocusState).
 */
public final class FocusStateUpdater implements Lambda1, ex2 {
    public final StateHolder focused;
    public final int kind;

    public FocusStateUpdater(StateHolder focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        this.focused.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
        return kotlin.Unit.INSTANCE;
    }
}
