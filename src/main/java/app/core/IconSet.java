package app.core;

/** Icons and colours of the licence screen: the login option's icon and the overlay scrim. */
public final class IconSet {
    private static VectorIcon loginIcon;
    private static VectorIcon emptyIcon;
    private static VectorIcon favoritesIcon;

    private IconSet() {
    }

    /** Placeholder art: a solid square. */
    public static VectorIcon loginIcon() {
        if (loginIcon == null) {
            loginIcon = PlaceholderIcons.square("Filled.Person");
        }
        return loginIcon;
    }

    /** The scrim behind the loading overlay (black). */
    public static long scrimColor() {
        return ColorValue.BLACK;
    }

    /** Placeholder art of an empty list: a solid square. */
    public static VectorIcon emptyIcon() {
        if (emptyIcon == null) {
            emptyIcon = PlaceholderIcons.square("Outlined.Tv");
        }
        return emptyIcon;
    }

    // The close icon of the profiles settings header (FavoritesSectionContent).
    public static VectorIcon getCloseIcon() {
        return PlayerDialogs.closeIcon();
    }

    /** The favourites group picker's header and row icon (placeholder art: a solid disc). */
    public static VectorIcon favoritesIcon() {
        if (favoritesIcon == null) {
            favoritesIcon = PlaceholderIcons.disc("Filled.Favorite");
        }
        return favoritesIcon;
    }
}
