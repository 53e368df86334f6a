package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class HorizontalAlignment extends VerticalAlignment {
    protected HorizontalAlignment(Object alignment) {
        super(alignment);
    }
}
