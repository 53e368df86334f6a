package app.core;

/**
 * Flips the Boolean a state holds: the add-profile dialog's kids-mode card (12) and PIN-protection
 * card (11). kind only tells the callers apart.
 */
public final class StateToggler implements Callback {
    public final StateHolder state;
    public final int kind;

    public StateToggler(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
