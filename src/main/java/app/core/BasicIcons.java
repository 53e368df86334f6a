package app.core;

/** The basic licence tier's icon. */
public final class BasicIcons {
    private static VectorIcon basicIcon;

    private BasicIcons() {
    }

    /** Placeholder art: a solid bar. */
    public static VectorIcon basicIcon() {
        if (basicIcon == null) {
            basicIcon = PlaceholderIcons.bar("Filled.Star");
        }
        return basicIcon;
    }
}
