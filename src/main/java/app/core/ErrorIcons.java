package app.core;

/** The error banner's icon. */
public final class ErrorIcons {
    private static VectorIcon errorIcon;

    private ErrorIcons() {
    }

    /** Placeholder art: a solid triangle. */
    public static VectorIcon errorIcon() {
        if (errorIcon == null) {
            errorIcon = PlaceholderIcons.triangle("Filled.Error");
        }
        return errorIcon;
    }
}
