package app.core;

/** The delete-group dialog's badge icon. */
public final class GroupIcons {
    private static VectorIcon deleteIcon;

    private GroupIcons() {
    }

    /** Placeholder art: a solid square. */
    public static VectorIcon deleteIcon() {
        if (deleteIcon == null) {
            deleteIcon = PlaceholderIcons.square("Filled.Delete");
        }
        return deleteIcon;
    }
}
