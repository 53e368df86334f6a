package app.core;

/** The remove-PIN dialog's badge icon. */
public final class DialogIcons {
    private static VectorIcon removePinIcon;

    private DialogIcons() {
    }

    /** Placeholder art: a solid diamond. */
    public static VectorIcon removePinIcon() {
        if (removePinIcon == null) {
            removePinIcon = PlaceholderIcons.diamond("Filled.LockOpen");
        }
        return removePinIcon;
    }
}
