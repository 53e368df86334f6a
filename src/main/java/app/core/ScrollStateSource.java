package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The delta function of a scrollable state, chosen by kind. Kind 1 hands each delta to the
 * function held in state (a remembered-updated state), so the newest function is always used,
 * and returns the part of the delta that it consumed.
 */
public final class ScrollStateSource implements Function1<Float, Float> {
    public final StateHolder state;
    public final int kind;

    public ScrollStateSource(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Float invoke(Float delta) {
        switch (this.kind) {
            case 1:
                return (Float) ((Function1<Object, Object>) this.state.getValue()).invoke(delta);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
