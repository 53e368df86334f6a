/*
 * Two shared StateBase instances, ENABLED and DISABLED, carrying no fields of their own.
 */
package app.core;

public final class SyncStates extends StateBase {
    public static final SyncStates ENABLED = new SyncStates();
    public static final SyncStates DISABLED = new SyncStates();
}
