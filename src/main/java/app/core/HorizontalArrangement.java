package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class HorizontalArrangement extends TopArrangement {
    protected HorizontalArrangement(Object arrangement) {
        super(arrangement);
    }
}
