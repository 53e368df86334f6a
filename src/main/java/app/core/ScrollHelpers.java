package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Scrolling (rememberScrollState, verticalScroll) and the trial option's icon. */
public final class ScrollHelpers {
    private static VectorIcon trialIcon;

    private ScrollHelpers() {
    }

    public static ScrollState rememberScrollState(p21 composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
        composer.refresh();
        return state;
    }

    public static ComposeModifier verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return ComposeModifier.of(ComposeValues.verticalScroll(ComposeModifier.unwrap(modifier), state));
    }

    /** Placeholder art: a solid triangle. */
    public static VectorIcon trialIcon() {
        if (trialIcon == null) {
            trialIcon = PlaceholderIcons.triangle("Filled.Timer");
        }
        return trialIcon;
    }
}
