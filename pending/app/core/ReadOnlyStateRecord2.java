/*
 * A read-only snapshot built on a parent snapshot. It exposes the policy as its read observer and
 * has no write observer, and any modification attempt throws IllegalStateException. Its
 * constructor calls closeSnapshot on the parent. applyChanges later calls recordRead on the
 * parent, marks itself valid and releases its index under the global snapshot lock.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ReadOnlyStateRecord2 extends Snapshot2 {
    public final Function1 policy;
    public final Snapshot2 previous;

    public ReadOnlyStateRecord2(long j, IdSet idSet, Function1 function1, Snapshot2 snapshot2) {
        super(j, idSet);
        this.policy = function1;
        this.previous = snapshot2;
        // The parent's closeSnapshot runs during construction, before this object can be used.
        snapshot2.closeSnapshot();
    }

    @Override // app.core.Snapshot2
    public final void applyChanges() {
        Snapshot2 snapshot2 = this.previous;
        // The valid flag makes applyChanges run only once, because later calls return before
        // touching the parent again.
        if (this.valid) {
            return;
        }
        // If the parent's id no longer matches this snapshot's id, dispose runs before the parent
        // records the read.
        if (this.id != snapshot2.getIdValue()) {
            dispose();
        }
        snapshot2.recordRead();
        this.valid = true;
        // releaseIndex runs only while holding SnapshotKt.lock.
        synchronized (SnapshotKt.lock) {
            releaseIndex();
        }
    }

    @Override // app.core.Snapshot2
    public final Function1 getReadObserver() {
        return this.policy;
    }

    @Override // app.core.Snapshot2
    public final boolean isReadOnly() {
        return true;
    }

    @Override // app.core.Snapshot2
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // app.core.Snapshot2
    public final void closeSnapshot() {
        // Calling closeSnapshot or recordRead on this snapshot itself always fails.
        // SilentTraces.fail is followed by throw null, which raises a NullPointerException if fail
        // returns.
        SilentTraces.fail();
        throw null;
    }

    @Override // app.core.Snapshot2
    public final void recordRead() {
        SilentTraces.fail();
        throw null;
    }

    @Override // app.core.Snapshot2
    public final void recordWrite() {
    }

    @Override // app.core.Snapshot2
    public final void reportConflict(StateRecord stateRecord) {
        LabelProvider labelProvider = SnapshotKt.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // app.core.Snapshot2
    public final Snapshot2 takeNestedSnapshot(Function1 function1) {
        // The nested snapshot keeps this snapshot's id, id set and parent, and merges the new read
        // observer with this one's policy. Its constructor calls closeSnapshot on that shared
        // parent again.
        return new ReadOnlyStateRecord2(this.id, this.idSet, SnapshotKt.mergedReadObserver(function1, this.policy, true), this.previous);
    }
}
