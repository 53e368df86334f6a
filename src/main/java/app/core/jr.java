package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class jr extends kr {
    protected jr(Object arrangement) {
        super(arrangement);
    }
}
