package app.core;

/**
 * A clickable's onClick that runs the captured callback (ExitDialogContent: kind 9 the Cancel
 * button with onDismiss, kind 10 the Exit button with onExit). Both kinds only run the callback.
 */
public final class ClickCallback implements Callback {
    public final Callback action;
    public final int kind;

    public ClickCallback(Callback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
