package app.core;

/**
 * The dismiss button (and outside tap) of a settings confirmation dialog: closes the dialog by
 * clearing its flag (kind 3 clear history, 4 resync, 5 clear cache).
 */
public final class DismissAction implements Callback {
    public final StateHolder visible;
    public final int kind;

    public DismissAction(StateHolder visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
