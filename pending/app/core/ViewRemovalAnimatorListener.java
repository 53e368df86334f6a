/*
 * Finishes a view's exit animation inside a parent ViewGroup. When the animator ends, the listener
 * releases the view from the parent's transition, optionally applies the operation's final
 * visibility state to it, and then marks the held effect as complete on its owning operation. The
 * parent, view, flag, operation and effect are all fixed at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ViewRemovalAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationEffect transitionState;
    public final EffectOperation transition;
    public final boolean makeGone;
    public final View view;
    public final ViewGroup parent;

    public ViewRemovalAnimatorListener(ViewGroup viewGroup, View view, boolean z, EffectOperation operation, AnimationEffect effect) {
        super();
        this.parent = viewGroup;
        this.view = view;
        this.makeGone = z;
        this.transition = operation;
        this.transitionState = effect;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "anim");
        // Ending the transition lets the parent drop the view it kept drawing during the
        // animation. This must happen before the final state is applied.
        this.parent.endViewTransition(this.view);
        // Only when makeGone is set is the operation's finalState applied to the view through
        // applyViewState.
        if (this.makeGone) {
            int i = this.transition.finalState;
            View viewToAnimate = this.view;
            Intrinsics.checkNotNullExpressionValue(viewToAnimate, "viewToAnimate");
            HashUtils.applyViewState(i, viewToAnimate, this.parent);
        }
        ((EffectOperation) this.transitionState.effectInfo.operation).completeEffect(this.transitionState);
        if (FragmentLogging.isLoggable(2)) {
            Objects.toString(this.transition);
        }
    }
}
