package app.core;

/**
 * The series screen's effect, run again on each new list state (kind 1): once the list has
 * content (the grid or the empty result), the focus goes to it; the grid's cards come in its layout, after
 * this, and its first card asks again once it is there (GridContentLambda).
 */
public final class FocusOnStateLambda implements EffectBlock, px2 {
    public final FocusRequester requester;
    public final ValueState state;
    public final int kind;

    public FocusOnStateLambda(FocusRequester requester, ValueState state, Object continuation, int kind) {
        this.requester = requester;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object current = this.state.getValue();
        if (current instanceof LoadedSeriesList && !((LoadedSeriesList) current).items.isEmpty() || current instanceof EmptyContentBlock) {
            try {
                this.requester.requestFocus();
            } catch (IllegalStateException e) {
                // Not laid out yet.
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
