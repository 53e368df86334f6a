/*
 * Tracks the layout progress of one layout node. Four boolean setters feed two counters,
 * measureCount and lookaheadCount, and a counter change that crosses zero is passed up to the
 * parent's delegate, so a parent's count includes one for each child whose own count is nonzero.
 * updateAfterLayout picks which flags to set from the parent's phase. syncLookaheadResult
 * refreshes cached parent data and asks the parent to remeasure when that data was dirty.
 * measureLookahead runs a lookahead measure under snapshot observation, marks the follow-up passes
 * pending and leaves state at Idle.
 */
package app.core;

public final class LayoutDelegate {
    public final LayoutOwner owner;
    public LookaheadPass lookaheadDelegateNode;
    public final MeasurePass measurePassDelegate;
    public LayoutPhase state;
    /**
     * Nonzero while this node or any descendant is measuring or laying out in the main pass;
     * changeMeasureCount keeps it.
     */
    public int measureCount;
    public int lookaheadCount;
    public boolean layingOutFlag;
    public boolean measuringFlag;
    public boolean lookaheadLayingOutFlag;
    public boolean lookaheadMeasuringFlag;
    public boolean lookaheadPending;
    public boolean measurePending;
    public int childrenMeasuring;
    public int childrenLayingOut;
    public boolean measuredInLayout;
    public boolean lookaheadMeasured;
    public boolean lookaheadLaidOut;

    public LayoutDelegate(LayoutOwner owner) {
        this.owner = owner;
        this.state = LayoutPhase.Idle;
        this.measurePassDelegate = new MeasurePass(this);
    }

    public final LayoutCoordinator getLookaheadRoot() {
        return (LayoutCoordinator) owner.nodes.outerCoordinator;
    }

    /**
     * Only a change between zero and nonzero reaches the parent, and only as a single step, so the
     * parent counts children rather than their nested work. Example: a child going from 0 to 1
     * takes its parent from 0 to 1, and the grandparent gains one; the child then going from 1 to
     * 2 changes nothing above it. The recursion stops at the root or at a parent without a
     * delegate.
     */
    public final void changeMeasureCount(int newCount) {
        int oldCount = measureCount;
        measureCount = newCount;
        if ((oldCount == 0) != (newCount == 0)) {
            LayoutOwner parent = owner.getParent();
            if (parent != null) {
                LayoutDelegate parentDelegate = parent.layoutDelegate;
                if (parentDelegate != null) {
                    if (newCount == 0) {
                        parentDelegate.changeMeasureCount(parentDelegate.measureCount - 1);
                    } else {
                        parentDelegate.changeMeasureCount(parentDelegate.measureCount + 1);
                    }
                }
            }
        }
    }

    /**
     * Same zero-crossing rule as changeMeasureCount, applied to lookaheadCount and to the parents'
     * lookaheadCount.
     */
    public final void changeLookaheadCount(int newCount) {
        int oldCount = lookaheadCount;
        lookaheadCount = newCount;
        if ((oldCount == 0) != (newCount == 0)) {
            LayoutOwner parent = owner.getParent();
            if (parent != null) {
                LayoutDelegate parentDelegate = parent.layoutDelegate;
                if (parentDelegate != null) {
                    if (newCount == 0) {
                        parentDelegate.changeLookaheadCount(parentDelegate.lookaheadCount - 1);
                    } else {
                        parentDelegate.changeLookaheadCount(parentDelegate.lookaheadCount + 1);
                    }
                }
            }
        }
    }

    /**
     * setMeasuring writes layingOutFlag and setLayingOut writes measuringFlag, and the pair adds
     * one to measureCount while either flag is set. Example: setMeasuring(true) adds 1,
     * setLayingOut(true) adds nothing, setMeasuring(false) removes nothing, and
     * setLayingOut(false) removes 1. The early return stops repeated calls with the same value
     * from counting twice.
     */
    public final void setMeasuring(boolean measuring) {
        if (layingOutFlag == measuring) return;
        layingOutFlag = measuring;
        if (measuring && !measuringFlag) {
            changeMeasureCount(measureCount + 1);
        } else if (!measuring && !measuringFlag) {
            changeMeasureCount(measureCount - 1);
        }
    }

    /**
     * Counterpart of setMeasuring with the two flags in swapped roles; the same counting rule
     * holds.
     */
    public final void setLayingOut(boolean layingOut) {
        if (measuringFlag == layingOut) return;
        measuringFlag = layingOut;
        if (layingOut && !layingOutFlag) {
            changeMeasureCount(measureCount + 1);
        } else if (!layingOut && !layingOutFlag) {
            changeMeasureCount(measureCount - 1);
        }
    }

    /**
     * Same pairing for lookahead: lookaheadCount gains one when the first of
     * lookaheadMeasuringFlag and lookaheadLayingOutFlag is set, and loses one when the last of
     * them is cleared.
     */
    public final void setLookaheadMeasuring(boolean measuring) {
        if (lookaheadMeasuringFlag == measuring) return;
        lookaheadMeasuringFlag = measuring;
        if (measuring && !lookaheadLayingOutFlag) {
            changeLookaheadCount(lookaheadCount + 1);
        } else if (!measuring && !lookaheadLayingOutFlag) {
            changeLookaheadCount(lookaheadCount - 1);
        }
    }

    public final void setLookaheadLayingOut(boolean layingOut) {
        if (lookaheadLayingOutFlag == layingOut) return;
        lookaheadLayingOutFlag = layingOut;
        if (layingOut && !lookaheadMeasuringFlag) {
            changeLookaheadCount(lookaheadCount + 1);
        } else if (!layingOut && !lookaheadMeasuringFlag) {
            changeLookaheadCount(lookaheadCount - 1);
        }
    }

    public final void updateAfterLayout() {
        // Reads the phase from the parent's delegate, since the parent is the one laying this node out.
        LayoutOwner parent = owner.getParent();
        LayoutPhase nativeState =
                parent != null && parent.layoutDelegate != null ? parent.layoutDelegate.state : null;
        // Either layout phase of the parent counts this node in the main counter, as laying out
        // children or as measuring depending on the measure pass.
        if (nativeState == LayoutPhase.LayingOut || nativeState == LayoutPhase.LookaheadLayingOut) {
            if (measurePassDelegate.layingOutChildren) {
                setLayingOut(true);
            } else {
                setMeasuring(true);
            }
        }
        // Only a lookahead layout also touches the lookahead counter, and a missing lookahead pass
        // counts as lookahead measuring. A null parent or parent delegate yields a null phase, so
        // no flag is set.
        if (nativeState == LayoutPhase.LookaheadLayingOut) {
            LookaheadPass lpd = lookaheadDelegateNode;
            if (lpd != null && lpd.layingOutChildren) {
                setLookaheadLayingOut(true);
            } else {
                setLookaheadMeasuring(true);
            }
        }
    }

    public final void syncLookaheadResult() {
        MeasurePass mpd = measurePassDelegate;
        LayoutDelegate lookaheadDelegate = mpd.delegate;
        // Skips the main-pass sync when neither the cached parent data nor the root coordinator's
        // current parent data exists. When the data is dirty, the flag is cleared, the cached
        // value is refreshed and the parent is asked to remeasure so it sees the new data.
        if (mpd.parentData != null || lookaheadDelegate.getLookaheadRoot().getParentData() != null) {
            if (mpd.parentDataDirty) {
                mpd.parentDataDirty = false;
                mpd.parentData = lookaheadDelegate.getLookaheadRoot().getParentData();
                LayoutOwner parent = owner.getParent();
                if (parent != null) {
                    LayoutOwner.requestRemeasure(parent, false, 7);
                }
            }
        }
        LookaheadPass lpd = lookaheadDelegateNode;
        if (lpd == null) return;
        LayoutDelegate di = lpd.delegate;
        // Returns when the cached and current lookahead parent data are both null; checkNotNull
        // requires the root coordinator to have lookahead info at this point.
        if (lpd.parentData == null) {
            LookaheadInfo laDel = di.getLookaheadRoot().getLookaheadDelegate();
            Checks.checkNotNull(laDel);
            if (laDel.wrapped.getParentData() == null) {
                return;
            }
        }
        if (lpd.parentDataDirty) {
            lpd.parentDataDirty = false;
            LookaheadInfo laDel = di.getLookaheadRoot().getLookaheadDelegate();
            Checks.checkNotNull(laDel);
            lpd.parentData = laDel.wrapped.getParentData();

            // A lookahead root asks its parent for an ordinary remeasure, and any other node asks
            // for a lookahead remeasure.
            if (Notifier.isLookaheadRoot(owner)) {
                LayoutOwner parent = owner.getParent();
                if (parent != null) {
                    LayoutOwner.requestRemeasure(parent, false, 7);
                }
            } else {
                LayoutOwner parent = owner.getParent();
                if (parent != null) {
                    LayoutOwner.requestLookaheadRemeasure(parent, false, 7);
                }
            }
        }
    }

    /**
     * Runs a lookahead measure, or does nothing when there is no lookahead pass. The local owner
     * is the owner of the lookahead pass's delegate and shadows the field. MeasureAction's reads
     * are observed with onLookaheadMeasure when that owner has a lookahead root, and with
     * onMeasure otherwise.
     */
    public final void measureLookahead(long constraints) {
        LookaheadPass lpd = lookaheadDelegateNode;
        if (lpd == null) return;
        LayoutDelegate lookaheadLayoutDelegate = lpd.delegate;
        lookaheadLayoutDelegate.state = LayoutPhase.LookaheadMeasuring;
        MeasurePass measurePass = lookaheadLayoutDelegate.measurePassDelegate;
        LayoutOwner owner = lookaheadLayoutDelegate.owner;
        lookaheadLayoutDelegate.lookaheadPending = false;
        HostView hostView = (HostView) LayoutOwnerUtils.requireOwner(owner);
        SnapshotObserver observer = hostView.getSnapshotObserver();
        MeasureAction action = new MeasureAction(lpd, constraints);
        if (owner.lookaheadRoot != null) {
            observer.observeMeasureSnapshotReads(owner, observer.onLookaheadMeasure, action);
        } else {
            observer.observeMeasureSnapshotReads(owner, observer.onMeasure, action);
        }
        lookaheadLayoutDelegate.lookaheadMeasured = true;
        lookaheadLayoutDelegate.lookaheadLaidOut = true;
        // A lookahead root schedules both a lookahead measure and a lookahead layout on its
        // measure pass, while any other node only marks its measure pass pending. state goes back
        // to Idle only after these flags are set.
        if (Notifier.isLookaheadRoot(owner)) {
            measurePass.lookaheadMeasurePending = true;
            measurePass.lookaheadLayoutPending = true;
        } else {
            measurePass.measurePending = true;
        }
        lookaheadLayoutDelegate.state = LayoutPhase.Idle;
    }
}
