package app.core;

import androidx.compose.animation.ExitTransition;

/**
 * Compose's ExitTransition under this name (a sealed class, so this holds one): the way content
 * disappears, handed on where Compose takes it (AnimatedVisibility's exit, through p21.real).
 */
public final class ContentPadding implements p21.Real {
    public final ExitTransition transition;

    public ContentPadding(ExitTransition transition) {
        this.transition = transition;
    }

    @Override
    public Object real() {
        return transition;
    }
}
