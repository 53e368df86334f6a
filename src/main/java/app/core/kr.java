package app.core;

/**
 * Compose's Arrangement under this name: see hr.
 */
public class kr extends hr {
    protected kr(Object arrangement) {
        super(arrangement);
    }
}
