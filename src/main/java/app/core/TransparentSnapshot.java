package app.core;

/** A nested read-only snapshot over the parent (the real nested snapshot of the parent). */
public final class TransparentSnapshot extends StateSnapshot {
    public TransparentSnapshot(StateSnapshot parent, Object readObserver, boolean mergeParentObservers, boolean ownsParentSnapshot) {
        super(parent.snapshot.takeNestedSnapshot(null));
    }
}
