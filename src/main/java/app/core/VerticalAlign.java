package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class VerticalAlign extends ScopeAlignment {
    protected VerticalAlign(Object alignment) {
        super(alignment);
    }
}
