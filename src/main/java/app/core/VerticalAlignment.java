package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class VerticalAlignment extends VerticalAlign {
    protected VerticalAlignment(Object alignment) {
        super(alignment);
    }
}
