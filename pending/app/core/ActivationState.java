/*
 * Tracks whether one participant is active and keeps a shared ActivationCounter's count equal to
 * its number of active participants. setActive adds or removes one, fires onFirstActive or
 * onAllInactive when the count crosses zero, and then passes a newly active participant to
 * counter.dispatch. Subclasses decide eligibility through canActivate.
 */
package app.core;

public abstract class ActivationState {
    public final ActivationCounter counter;
    public int index;
    public final ActivationListener listener;
    public boolean active;

    public abstract boolean canActivate();

    public ActivationState(ActivationCounter counter, ActivationListener listener) {
        this.counter = counter;
        // Starts at -1, before any index is assigned.
        this.index = -1;
        this.listener = listener;
    }

    public void onAttach() {
    }

    public boolean handleEvent(LifecycleHost event) {
        return false;
    }

    public final void setActive(boolean active) {
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            int oldCount = this.counter.count;
            int newCount = delta + oldCount;
            this.counter.count = newCount;
            ActivationCounter counter = this.counter;
            // Only the outermost call runs this loop; a setActive made from inside a callback just
            // changes count, and the running loop sees the change on its next pass.
            if (!counter.dispatching) {
                counter.dispatching = true;
                int previous = oldCount;
                // Keep notifying until the count stops changing during callbacks
                try {
                    while (true) {
                        int current = counter.count;
                        if (previous == current) {
                            break;
                        }
                        // Only zero crossings notify: 0 to 1 fires onFirstActive, a later drop
                        // from 1 to 0 fires onAllInactive, and 1 to 2 fires nothing.
                        boolean goingInactive = (previous > 0) && (current == 0);
                        boolean goingActive = (previous == 0) && (current > 0);
                        if (goingActive) {
                            counter.onFirstActive();
                        } else if (goingInactive) {
                            counter.onAllInactive();
                        }
                        previous = current;
                    }
                } finally {
                    counter.dispatching = false;
                }
            }
            if (this.active) {
                this.counter.dispatch(this);
            }
        }
    }
}
