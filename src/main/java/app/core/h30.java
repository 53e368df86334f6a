package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class h30 extends g30 {
    protected h30(Object alignment) {
        super(alignment);
    }
}
