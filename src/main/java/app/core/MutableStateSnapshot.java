package app.core;

/** A mutable Compose snapshot under this name. */
public class MutableStateSnapshot extends StateSnapshot {
    public MutableStateSnapshot(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        super(snapshot);
    }
}
