package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class SpaceBetweenArrangement extends SpacedAligned {
    protected SpaceBetweenArrangement(Object arrangement) {
        super(arrangement);
    }
}
