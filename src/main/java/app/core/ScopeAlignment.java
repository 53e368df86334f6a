package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class ScopeAlignment extends RowAlignment {
    protected ScopeAlignment(Object alignment) {
        super(alignment);
    }
}
