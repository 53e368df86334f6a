package app.core;

/** A Compose snapshot under this name: it hands on to the real Snapshot it holds. */
public class StateSnapshot {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public StateSnapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Makes this snapshot current; answers the one to go back to. */
    public StateSnapshot enter() {
        return new StateSnapshot(snapshot.makeCurrent());
    }

    public static void restore(StateSnapshot previous) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent().restoreCurrent(previous == null ? null : previous.snapshot);
    }

    public void dispose() {
        snapshot.dispose();
    }

    public void notifyObjectsInitialized() {
        snapshot.notifyObjectsInitialized$runtime();
    }
}
