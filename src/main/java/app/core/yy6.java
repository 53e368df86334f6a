package app.core;

/**
 * Compose foundation's ScrollKt under its obfuscated name: t is rememberScrollState() (initial 0),
 * z is Modifier.verticalScroll(state) with the other arguments at their defaults (see
 * ScrollHelpers).
 */
public final class yy6 {
    private yy6() {
    }

    public static androidx.compose.foundation.ScrollState t(p21 composer) {
        return ScrollHelpers.rememberScrollState(composer);
    }

    public static ComposeModifier z(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }
}
