/*
 * Runnable that carries out one of two deferred actions on a SessionController, chosen by kind: 0
 * clears the controller's cache entries, and any other value sends CLOSE from the current session
 * state.
 */
package app.core;

public final class DeferredAction4 implements Runnable {
    public final int kind;
    public final SessionController owner;

    public DeferredAction4(SessionController sessionController, int i) {
        this.kind = i;
        this.owner = sessionController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.cache.entries.clear();
                return;
            default:
                SessionController sessionController = this.owner;
                SessionState sessionState = sessionController.state;
                // With no current state there is nothing to close, so the run does nothing.
                if (sessionState != null) {
                    sessionController.transition(sessionState, SessionEvent.CLOSE);
                }
                return;
        }
    }
}
