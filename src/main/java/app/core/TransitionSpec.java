package app.core;

import androidx.compose.animation.EnterTransition;

/**
 * Compose's EnterTransition under this name (a sealed class, so this holds one): the way content
 * appears, handed on where Compose takes it (AnimatedVisibility's enter, through p21.real).
 */
public final class TransitionSpec implements p21.Real {
    public final EnterTransition transition;

    public TransitionSpec(EnterTransition transition) {
        this.transition = transition;
    }

    @Override
    public Object real() {
        return transition;
    }
}
