package app.core;

/** Closes the app (kind 10: the maintenance screen's close button ends the process). */
public final class CloseAction implements Callback {
    public final int kind;

    public CloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.os.Process.killProcess(android.os.Process.myPid());
        return kotlin.Unit.INSTANCE;
    }
}
