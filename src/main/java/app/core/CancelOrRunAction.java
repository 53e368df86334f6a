/*
 * Calls onConfirm on the sink when mode is 0 and onCancel for any other mode, and returns
 * UnitValue.INSTANCE in both cases.
 */
package app.core;

public final class CancelOrRunAction implements Callback {
    public final int mode;
    public final ValueSink callback;

    public CancelOrRunAction(ValueSink valueSink, int mode) {
        this.mode = mode;
        this.callback = valueSink;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.onConfirm();
                return UnitValue.INSTANCE;
            default:
                this.callback.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
