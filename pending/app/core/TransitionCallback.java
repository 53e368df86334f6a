/*
 * Animation-group listener whose kind picks the reaction. Kind 1 starts a GroupTransition on click
 * and counts down its pendingCount on each removal, finishing the group at zero. Kind 0 drops an
 * added animator from the group's children and, once none remain, cancels and ends the group. Kind
 * 2 runs its delegate on removal. The no-argument constructor gives kind 1 with no delegate, so
 * the delegate must be assigned before any event arrives.
 */
package app.core;

public final class TransitionCallback extends EmptyListenerAdapter {
    public final int kind;
    public ItemEvent delegate;

    public TransitionCallback() {
        this.kind = 1;
    }

    public TransitionCallback(ItemEvent animatorSet, int kind) {
        this.kind = kind;
        this.delegate = animatorSet;
    }

    @Override
    public void onItemClicked(ItemEvent animator) {
        switch (this.kind) {
            case 1:
                GroupTransition animatorSet = (GroupTransition) this.delegate;
                // The started flag makes repeated clicks start the group only once.
                if (!animatorSet.started) {
                    animatorSet.start();
                    animatorSet.started = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemAdded(ItemEvent animator) {
        switch (this.kind) {
            case 0:
                GroupTransition animatorSet = (GroupTransition) this.delegate;
                animatorSet.children.remove(animator);
                if (!animatorSet.hasAnimators()) {
                    // Listeners get the cancel event first, then canceled is set, then the end
                    // event follows.
                    animatorSet.notifyListeners(animatorSet, HitTester.cancelEvent, false);
                    animatorSet.canceled = true;
                    animatorSet.notifyListeners(animatorSet, HitTester.endEvent, false);
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemRemoved(ItemEvent animator) {
        switch (this.kind) {
            case 1:
                GroupTransition animatorSet = (GroupTransition) this.delegate;
                int remaining = animatorSet.pendingCount - 1;
                animatorSet.pendingCount = remaining;
                // For example, pendingCount 2 reaches 0 on the second removal, which clears
                // started and finishes the group.
                if (remaining == 0) {
                    animatorSet.started = false;
                    animatorSet.finish();
                }
                // Detaching here means each kind-1 or kind-2 listener reacts once per animator.
                animator.removeListener(this);
                break;
            case 2:
                this.delegate.run();
                animator.removeListener(this);
                break;
            default:
                break;
        }
    }
}
