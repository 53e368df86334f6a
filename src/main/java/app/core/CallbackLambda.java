package app.core;

/**
 * A function of no arguments over a captured callback, picked by kind: 1 the context menu item's
 * click (StyledComponents.IconTitleRow), which runs the item's action. Others add their kinds.
 */
public final class CallbackLambda implements Callback {
    public final Object target;
    public final int kind;

    public CallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                ((Callback) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda kind " + this.kind);
        }
    }
}
