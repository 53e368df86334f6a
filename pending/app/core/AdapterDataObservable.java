/*
 * Sends adapter change notifications to every registered DataObserver, walking the list from last
 * to first. For a RecyclerView observer, each notify method first calls k(null). It then turns the
 * range into one op from helper.obtainOp, appends it to the helper's pendingOps and ORs the op
 * type into opTypes. It calls triggerUpdate only when that op is the first one pending, so a burst
 * of notifications schedules a single update. Kind 0 observers are handled only on insert: their
 * AdapterWrapper is reset and the observer unregisters itself.
 */
package app.core;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Dispatches adapter changes. Observers of kind 1 are attached to a RecyclerView and queue
 * update operations (1 insert, 2 remove, 4 change, 8 move).
 */
public final class AdapterDataObservable extends Observable<DataObserver> {

    /**
     * True while at least one observer is registered; with an empty list every notify method does
     * nothing.
     */
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Walking backwards lets a kind 0 observer unregister itself inside the loop, because
        // removal shifts only entries already visited, so no observer is skipped.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                // A kind 0 observer targets an AdapterWrapper; an insert resets the wrapper and
                // detaches this observer, so later notifications no longer reach it.
                case 0: {
                    AdapterWrapper wrapper = (AdapterWrapper) observer.target;
                    AdapterWrapper.reset(wrapper);
                    wrapper.observable.unregisterObserver(observer);
                    break;
                }
                default: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    // k(null) runs before the count check, so it happens even when no op is
                    // queued.
                    recyclerView.k(null);
                    UpdateOpHelper helper = recyclerView.z;
                    ArrayList pendingOps = (ArrayList) helper.pendingOps;
                    // An empty or negative range adds no op and leaves opTypes untouched; for
                    // example, itemCount 0 leaves pendingOps as it was.
                    if (itemCount < 1) {
                        break;
                    }
                    pendingOps.add(helper.obtainOp(null, 1, positionStart, itemCount));
                    helper.opTypes |= 1;
                    // Only the op that makes the queue non-empty triggers an update. With two
                    // inserts in a row, the first makes the size 1 and triggers, and the second
                    // makes it 2 and just waits in the queue.
                    if (pendingOps.size() == 1) {
                        observer.triggerUpdate();
                    }
                    break;
                }
            }
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                case 1: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    recyclerView.k(null);
                    UpdateOpHelper helper = recyclerView.z;
                    ArrayList pendingOps = (ArrayList) helper.pendingOps;
                    // A move onto the same position adds nothing; for a move, the two stored ints
                    // are the source and target positions rather than a start and a count.
                    if (fromPosition == toPosition) {
                        break;
                    }
                    pendingOps.add(helper.obtainOp(null, 8, fromPosition, toPosition));
                    helper.opTypes |= 8;
                    if (pendingOps.size() == 1) {
                        observer.triggerUpdate();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                case 1: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    recyclerView.k(null);
                    UpdateOpHelper helper = recyclerView.z;
                    ArrayList pendingOps = (ArrayList) helper.pendingOps;
                    if (itemCount < 1) {
                        break;
                    }
                    pendingOps.add(helper.obtainOp(null, 2, positionStart, itemCount));
                    helper.opTypes |= 2;
                    if (pendingOps.size() == 1) {
                        observer.triggerUpdate();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                case 1: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    recyclerView.k(null);
                    UpdateOpHelper helper = recyclerView.z;
                    ArrayList pendingOps = (ArrayList) helper.pendingOps;
                    if (itemCount < 1) {
                        break;
                    }
                    // Only change ops carry the payload; inserts, removes and moves pass null.
                    pendingOps.add(helper.obtainOp(payload, 4, positionStart, itemCount));
                    helper.opTypes = 4 | helper.opTypes;
                    if (pendingOps.size() == 1) {
                        observer.triggerUpdate();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void dispatchStateChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                case 1: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    if (recyclerView.y == null) {
                        break;
                    }
                    RestorableAdapter adapter = recyclerView.H;
                    if (adapter != null) {
                        int policy = Ordinals.of(adapter.restorationPolicy);
                        // Layout is requested when the policy ordinal is 1 and the adapter has
                        // items, or when the ordinal is neither 1 nor 2. Ordinal 2 never requests
                        // layout, and ordinal 1 with zero items does not either.
                        if (policy != 1 ? policy != 2 : adapter.getItemCount() > 0) {
                            recyclerView.requestLayout();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public final void dispatchChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            DataObserver observer = this.mObservers.get(size);
            switch (observer.kind) {
                case 1: {
                    RecyclerView recyclerView = (RecyclerView) observer.target;
                    recyclerView.k(null);
                    // A whole-data change marks the structure as changed before b0(true). Layout
                    // is then requested only when no ops are pending, since a pending op already
                    // called triggerUpdate when it was queued.
                    recyclerView.D0.structureChanged = true;
                    recyclerView.b0(true);
                    if (!recyclerView.z.hasPendingOps()) {
                        recyclerView.requestLayout();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
