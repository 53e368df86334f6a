/*
 * Keeps a view's animated property and its visibility consistent over the life of a slide
 * animation. The view is made visible as soon as the listener is built. Cancel and end both leave
 * the property at endValue, and end then applies endVisibility. Pause saves the current value and
 * shows pauseValue; resume puts back whatever pause last saved, 0 if pause never ran.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Property;
import android.view.View;

import com.cyritix.player.R;

public final class SlideTransitionListener extends AnimatorListenerAdapter {
    public float pausedValue;
    public final Property property;
    public final float endValue;
    public final float pauseValue;
    public final View view;
    public final int endVisibility;
    public boolean cancelled = false;

    public SlideTransitionListener(View view, Property property, float endValue, float pauseValue, int endVisibility) {
        this.property = property;
        this.view = view;
        this.endValue = endValue;
        this.pauseValue = pauseValue;
        this.endVisibility = endVisibility;
        view.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        View view = this.view;
        // Before the property jumps to endValue, the translation at the moment of cancelling is
        // saved on the view under lb_slide_transition_value as an x,y pair.
        view.setTag(R.id.lb_slide_transition_value, new float[]{view.getTranslationX(), view.getTranslationY()});
        Float end = this.endValue;
        this.property.set(view, end);
        // Android calls onAnimationEnd after a cancel. The flag tells it that endValue is already
        // applied, so it only sets the visibility.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        boolean wasCancelled = this.cancelled;
        View view = this.view;
        if (!wasCancelled) {
            Float end = this.endValue;
            this.property.set(view, end);
        }
        // Runs whether or not the animation was cancelled.
        view.setVisibility(this.endVisibility);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationPause(Animator animator) {
        Property property = this.property;
        View view = this.view;
        // The Float from the property is unboxed here and kept until resume.
        this.pausedValue = (Float) property.get(view);
        property.set(view, this.pauseValue);
        view.setVisibility(this.endVisibility);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationResume(Animator animator) {
        Float paused = this.pausedValue;
        Property property = this.property;
        View view = this.view;
        property.set(view, paused);
        // Visibility goes back to VISIBLE because pause set it to endVisibility.
        view.setVisibility(View.VISIBLE);
    }
}
