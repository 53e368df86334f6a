package app.core;

/** border(width dp, color, shape), and the verified icon of the info banner and licence summary. */
public final class BorderHelpers {
    private static VectorIcon verifiedIcon;

    private BorderHelpers() {
    }

    public static ComposeModifier border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return ComposeModifier.of(ComposeValues.border(ComposeModifier.unwrap(modifier), width, color, shape));
    }

    /** Placeholder art: a solid disc. */
    public static VectorIcon verifiedIcon() {
        if (verifiedIcon == null) {
            verifiedIcon = PlaceholderIcons.disc("Filled.Verified");
        }
        return verifiedIcon;
    }
}
