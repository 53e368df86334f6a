/*
 * Wraps a ComposeState created from the given boolean; getValue returns this holder, not the flag.
 */
package app.core;

public final class BooleanStateHolder implements StateHolder3 {
    public final ComposeState flag;

    public BooleanStateHolder(final boolean b) {
        super();
        this.flag = ActionFactory.stateOf(b);
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
