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
}
