package app.core;

/** The add-profile dialog's badge icon. */
public final class ProfileIcons {
    private static VectorIcon addIcon;

    private ProfileIcons() {
    }

    /** Placeholder art: a solid disc. */
    public static VectorIcon addIcon() {
        if (addIcon == null) {
            addIcon = PlaceholderIcons.disc("Filled.PersonAdd");
        }
        return addIcon;
    }
}
