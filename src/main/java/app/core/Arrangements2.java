package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class Arrangements2 extends jr {
    protected Arrangements2(Object arrangement) {
        super(arrangement);
    }
}
