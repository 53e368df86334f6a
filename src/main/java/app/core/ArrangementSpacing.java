package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class ArrangementSpacing extends Arrangements2 {
    protected ArrangementSpacing(Object arrangement) {
        super(arrangement);
    }
}
