package app.core;

/**
 * Compose's Arrangement under this name, and the one kind of instance for the arrangement names:
 * see hr.
 */
public final class SpacedArrangement extends VerticalArrangement {
    SpacedArrangement(Object arrangement) {
        super(arrangement);
    }

    public static SpacedArrangement of(Object arrangement) {
        return arrangement == null || arrangement instanceof SpacedArrangement ? (SpacedArrangement) arrangement : new SpacedArrangement(arrangement);
    }
}
