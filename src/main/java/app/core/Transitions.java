package app.core;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/** Enter and exit transitions with their default animation specs (fadeIn(spec, defaults) and the like). */
public final class Transitions {
    private Transitions() {
    }

    public static EnterTransition fadeIn(Object animationSpec, int defaults) {
        return ComposeValues.fadeIn();
    }

    public static ExitTransition fadeOut(Object animationSpec, int defaults) {
        return ComposeValues.fadeOut();
    }

    public static EnterTransition expandVertically() {
        return ComposeValues.expandVertically();
    }

    public static ExitTransition shrinkVertically() {
        return ComposeValues.shrinkVertically();
    }
}
