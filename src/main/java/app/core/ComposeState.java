package app.core;

/**
 * A real Compose State or MutableState under the project's state names (StateHolder,
 * SessionState): reads and writes hand on to it, so snapshot reads are tracked as usual.
 */
public final class ComposeState implements MutableValue, p21.Real {
    public final androidx.compose.runtime.State<Object> state;

    @SuppressWarnings("unchecked")
    public ComposeState(androidx.compose.runtime.State<?> state) {
        this.state = (androidx.compose.runtime.State<Object>) state;
    }

    /** The given real state under the project's names (null stays null). */
    public static ComposeState of(androidx.compose.runtime.State<?> state) {
        return state == null || state instanceof ComposeState ? (ComposeState) state : new ComposeState(state);
    }

    @Override
    public Object real() {
        return state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }

    /** The same real state compares equal, so remembering keyed by the state keeps its value. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeState && ((ComposeState) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
