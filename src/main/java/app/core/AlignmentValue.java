package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class AlignmentValue extends AlignmentSpec {
    protected AlignmentValue(Object alignment) {
        super(alignment);
    }
}
