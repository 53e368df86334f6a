package app.core;

/**
 * The global snapshot state as the Recomposer frame copy reads it: lock, the global snapshot's
 * modified set (globalSnapshot.modified, none: the real global snapshot keeps its own), advancing
 * it (sendApplyNotifications) and the current snapshot.
 */
public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static final GlobalState globalSnapshot = new GlobalState();

    private SnapshotRegistry() {
    }

    public static final class GlobalState {
        public OpenAddressSet modified;
    }

    public static void advanceGlobal() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }

    public static StateSnapshot current() {
        androidx.compose.runtime.snapshots.Snapshot current = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
        return current instanceof androidx.compose.runtime.snapshots.MutableSnapshot ? new MutableStateSnapshot(current) : new StateSnapshot(current);
    }
}
