package app.core;

/**
 * A click handler picked by kind: 20 runs the captured action (a series card). Others add their
 * kinds.
 */
public final class ClickLambda implements Callback {
    public final Object target;
    public final int kind;

    public ClickLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 20:
                ((Callback) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickLambda kind " + this.kind);
        }
    }
}
