package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class RowAlignment extends AlignmentValue {
    protected RowAlignment(Object alignment) {
        super(alignment);
    }
}
