package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class SpacedAligned extends RowArrangement {
    protected SpacedAligned(Object arrangement) {
        super(arrangement);
    }
}
