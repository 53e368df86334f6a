package app.core;

/**
 * A posted task chosen by kind: 25 moves focus to the programme dialog's switch-channel button.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((ProgramInfoDialog) owner).switchChannelButton.requestFocus();
        }
    }
}
