package androidx.compose.foundation.gestures;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import app.core.ComposeModifier;

/**
 * Compose foundation's scrollable modifier under its obfuscated name, handing on to the real one:
 * b is Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) with
 * the default fling behaviour. The orientation is the project's (app.core.Orientation).
 */
public final class a {
    private a() {
    }

    public static ComposeModifier b(ScrollableState state, app.core.Orientation orientation, boolean enabled, boolean reverseDirection,
            MutableInteractionSource interactionSource) {
        Orientation realOrientation = orientation == app.core.Orientation.Vertical ? Orientation.Vertical : Orientation.Horizontal;
        return ComposeModifier.of(ScrollableKt.scrollable(Modifier.Companion, state, realOrientation, enabled, reverseDirection, null,
                interactionSource));
    }
}
