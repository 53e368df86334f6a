/*
 * Listens to an Android view animation and, when it ends, passes the view, its container and the
 * callback to an EndAnimationRunnable posted on the container. Start and repeat events only check
 * that the animation argument is non-null.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class AnimatedViewListener implements Animation.AnimationListener {

    public final ViewOperation operation;

    public final ViewGroup container;
    public final View view;
    public final AnimationCallback callback;

    public AnimatedViewListener(ViewOperation operation, ViewGroup viewGroup, View view, AnimationCallback callback) {
        this.operation = operation;
        this.container = viewGroup;
        this.view = view;
        this.callback = callback;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Checks.checkNotNull(animation, "animation");
        // Posting queues the end work on the container's message queue instead of running it
        // inside the animation callback. The runnable gets the same container, view and callback
        // this listener was built with.
        this.container.post(new EndAnimationRunnable(this.container, this.view, this.callback, 7));
        if (LogConfig.isLoggingEnabled(2)) {
            Objects.toString(this.operation);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Checks.checkNotNull(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Checks.checkNotNull(animation, "animation");
        if (LogConfig.isLoggingEnabled(2)) {
            Objects.toString(this.operation);
        }
    }
}
