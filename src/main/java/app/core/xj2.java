package app.core;

/**
 * A function of no arguments over a callback and a state, its use chosen by kind: 1 is the
 * remove-PIN dialog's Remove chip, which hands the entered PIN (the state's value when it runs) to
 * onSubmit.
 */
public final class xj2 implements Callback0, Callback {
    public final Callback1 onSubmit;
    public final ValueState state;
    public final int kind;

    public xj2(Callback1 onSubmit, ValueState state, int kind) {
        this.onSubmit = onSubmit;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                this.onSubmit.invoke(this.state.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("xj2 kind " + this.kind);
        }
    }
}
