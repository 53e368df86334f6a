package app.core;

/** Grab-bag under an obfuscated name: A(modifier, width, color, shape) is border. Others add members. */
public final class ii3 {
    private ii3() {
    }

    public static ComposeModifier A(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return BorderHelpers.border(modifier, width, color, shape);
    }
}
