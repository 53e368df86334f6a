package app.core;

/** Compose helpers under this name (others add members): the warning icon of the delete dialogs. */
public final class ComposeEffects {
    private static VectorIcon warningIcon;

    private ComposeEffects() {
    }

    /** Placeholder art: a solid triangle. */
    public static VectorIcon warningIcon() {
        if (warningIcon == null) {
            warningIcon = PlaceholderIcons.triangle("Filled.Warning");
        }
        return warningIcon;
    }
}
