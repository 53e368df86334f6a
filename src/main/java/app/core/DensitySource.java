package app.core;

/**
 * Static helpers shared by the Java composables; the composite key hash ones are Compose's
 * currentCompositeKeyHash. Grab-bag: other callers add their members here.
 */
public final class DensitySource {
    private DensitySource() {
    }

    public static int currentCompositeKeyHash(p21 composer) {
        return CompositeKeys.current(composer);
    }

    public static int keyHash(p21 composer) {
        return CompositeKeys.current(composer);
    }

    public static int compositeKeyHash(p21 composer) {
        return CompositeKeys.current(composer);
    }

    public static int currentKeyHash(p21 composer) {
        return CompositeKeys.current(composer);
    }

    public static int E(p21 composer) {
        return CompositeKeys.current(composer);
    }

    /** The theme's colour attribute, or the default when the theme does not set it. */
    public static int resolveColor(android.content.Context context, int attr, int defaultValue) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, defaultValue);
    }

    // The folder icon of a file browser row (TrackItemLambda); placeholder art, a square, built
    // once.
    private static VectorIcon folderIcon;

    public static VectorIcon folderIcon() {
        if (folderIcon == null) {
            folderIcon = PlaceholderIcons.square("Filled.Folder");
        }
        return folderIcon;
    }
}
