package app.core;

/** Sets a Boolean state back to false (kind 29: closes the exit dialog). */
public final class StateResetter implements Callback {
    public final MutableValue state;
    public final int kind;

    public StateResetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
