package app.core;

/**
 * The effect that gives the focus to a requester when its content appears (kind 8: the empty
 * series result, the series grid's first card). A requester that is not attached yet leaves the focus where it is.
 */
public final class FocusRequestLambda implements EffectBlock, px2 {
    public final FocusRequester requester;
    public final int kind;

    public FocusRequestLambda(FocusRequester requester, Object continuation, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            this.requester.requestFocus();
        } catch (IllegalStateException e) {
            // Not laid out yet.
        }
        return kotlin.Unit.INSTANCE;
    }
}
