package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class RowArrangement extends ArrangementSpacing {
    protected RowArrangement(Object arrangement) {
        super(arrangement);
    }
}
