package app.core;

/**
 * The composer's current composite key hash as an int (Compose's currentCompositeKeyHash).
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int current(p21 composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }
}
