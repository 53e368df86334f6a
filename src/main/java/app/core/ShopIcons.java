package app.core;

/** The store subscription option's icon. */
public final class ShopIcons {
    private static VectorIcon shopIcon;

    private ShopIcons() {
    }

    /** Placeholder art: a solid diamond. */
    public static VectorIcon shopIcon() {
        if (shopIcon == null) {
            shopIcon = PlaceholderIcons.diamond("Filled.ShoppingCart");
        }
        return shopIcon;
    }
}
