package app.core;

/** The upgrade hint's icon (placeholder art: a solid diamond). */
public final class gz6 {
    private static VectorIcon icon;

    private gz6() {
    }

    public static VectorIcon j() {
        if (icon == null) {
            icon = PlaceholderIcons.diamond("Filled.Star");
        }
        return icon;
    }
}
