package app.core;

/** The effect that gives the focus to a panel's first control when it appears. */
public final class RequestFocusEffect implements EffectBlock, px2 {
    public final Object focusRequester;
    public final int kind;

    public RequestFocusEffect(Object focusRequester, Object continuation, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            FocusRequester.requestFocus(focusRequester);
        } catch (IllegalStateException e) {
            // The control is not laid out (yet): the focus stays where it is.
        }
        return kotlin.Unit.INSTANCE;
    }
}
