/*
 * Pairs an optional Throwable with a flag and offers two shared instances with no cause: resolved,
 * with the flag set, and unresolved, without it.
 */
package app.core;

public final class CompletionState {
    public final boolean flagged;
    public final Throwable cause;
    public static CompletionState resolved;
    public static CompletionState unresolved;

    public CompletionState(Throwable cause, boolean flagged) {
        this.flagged = flagged;
        this.cause = cause;
    }

    static {
        // When BuildFlags.noSharedStates is set, both stay null.
        if (BuildFlags.noSharedStates) {
            unresolved = null;
            resolved = null;
        } else {
            unresolved = new CompletionState(null, false);
            resolved = new CompletionState(null, true);
        }
    }
}
