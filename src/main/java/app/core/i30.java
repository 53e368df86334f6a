package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class i30 extends h30 {
    protected i30(Object alignment) {
        super(alignment);
    }
}
