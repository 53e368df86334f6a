package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class VerticalArrangement extends HorizontalArrangement {
    protected VerticalArrangement(Object arrangement) {
        super(arrangement);
    }
}
