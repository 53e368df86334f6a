package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class TopArrangement extends SpaceBetweenArrangement {
    protected TopArrangement(Object arrangement) {
        super(arrangement);
    }
}
