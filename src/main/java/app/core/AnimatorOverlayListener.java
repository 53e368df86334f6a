/*
 * Keeps a view in a parent's overlay while an animation runs, and removes it when the animation
 * ends or an item event arrives while it is still attached. On a reversed start the placeholder is
 * tagged with the overlay view under R.id.save_overlay_view and the view is added. removeOverlay
 * clears that tag, removes the view and clears the attached flag. Pause removes only the view and
 * keeps the tag and flag. Resume puts the view back, or cancels the owning transition if the view
 * gained a parent meanwhile.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cyritix.player.R;

public final class AnimatorOverlayListener extends AnimatorListenerAdapter implements ItemEventListener {
    /**
     * Starts true, so an item event before any start still runs removeOverlay.
     */
    public boolean attached = true;
    public final ViewGroup parent;
    public final View overlayView;
    public final View placeholderView;
    public final VisibilityTransition owner;

    public AnimatorOverlayListener(VisibilityTransition owner, ViewGroup viewGroup, View view, View view2) {
        this.owner = owner;
        this.parent = viewGroup;
        this.overlayView = view;
        this.placeholderView = view2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onItemAdded(ItemEvent event) {
        // On an added callback this listener detaches itself from the event.
        event.removeListener(this);
    }

    @Override
    public final void onItemClicked(ItemEvent event) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onItemRemoved(ItemEvent event) {
    }

    @Override
    public final void handleItem(ItemEvent event) {
        // The flag keeps removal from running a second time once the overlay is gone.
        if (this.attached) {
            removeOverlay();
        }
    }

    public final void removeOverlay() {
        this.placeholderView.setTag(R.id.save_overlay_view, null);
        this.parent.getOverlay().remove(this.overlayView);
        this.attached = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationPause(Animator animator) {
        this.parent.getOverlay().remove(this.overlayView);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorPauseListener
    public final void onAnimationResume(Animator animator) {
        View view = this.overlayView;
        if (view.getParent() == null) {
            this.parent.getOverlay().add(view);
        } else {
            // A parent means the view was placed elsewhere while paused, so the transition is
            // cancelled instead of adding it again.
            this.owner.cancel();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        // The boolean is Animator.AnimatorListener's isReverse; only a reversed start adds the
        // overlay here.
        if (z) {
            View view = this.placeholderView;
            View view2 = this.overlayView;
            view.setTag(R.id.save_overlay_view, view2);
            this.parent.getOverlay().add(view2);
            this.attached = true;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // Only a forward run's end removes the overlay here; the one-argument onAnimationEnd above
        // removes it in every case.
        if (z) {
            return;
        }
        removeOverlay();
    }
}
