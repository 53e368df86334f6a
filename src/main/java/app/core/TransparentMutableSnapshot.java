package app.core;

/**
 * A nested mutable snapshot over the parent (what the Recomposer applies changes in): the real
 * nested snapshot of the parent.
 */
public final class TransparentMutableSnapshot extends MutableStateSnapshot {
    public TransparentMutableSnapshot(MutableStateSnapshot parent, Object readObserver, Object writeObserver, boolean mergeParentObservers,
            boolean ownsParentSnapshot) {
        super(((androidx.compose.runtime.snapshots.MutableSnapshot) parent.snapshot).takeNestedMutableSnapshot(null, null));
    }
}
