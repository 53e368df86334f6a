package app.core;

import androidx.room.InvalidationTracker;

import java.lang.ref.WeakReference;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 of TableObserver2 (the weak wrapper around another observer) and its constructor, moved here
// word for word from TableObserver2.java: the only caller (ChannelRowSource) builds kind 1, the
// refreshing observer. They read names the first commit declares nowhere (TableTracker), so this file
// stays out of the build (pending/).
final class TableObserver2Cases extends InvalidationTracker.Observer {
    public final int kind;
    public final Object target;
    public final Object holder;

    /**
     * The observed tables are copied from the delegate.
     */
    public TableObserver2Cases(TableTracker tracker, InvalidationObserver delegate) {
        super(delegate.tables);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.target = tracker;
        this.holder = new WeakReference(delegate);
    }

    public final void onInvalidated(Set set) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(set, "tables");
                // The delegate is held weakly so registration with the tracker does not keep it
                // alive.
                InvalidationObserver observer = (InvalidationObserver) ((WeakReference) this.holder).get();
                // Once the delegate is collected, the next invalidation unregisters this wrapper
                // from the tracker instead of forwarding.
                if (observer == null) {
                    ((TableTracker) this.target).removeObserver(this);
                    return;
                } else {
                    observer.onInvalidated(set);
                    return;
                }
        }
    }
}
