package app.core;

import androidx.transition.Visibility;

/**
 * A transition that animates views appearing and disappearing (androidx.transition's Visibility)
 * under the name the code uses.
 */
public abstract class VisibilityTransition extends Visibility {
    /** Cancels the running transition (open to the listeners this transition builds). */
    @Override
    public void cancel() {
        super.cancel();
    }
}
