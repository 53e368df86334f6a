package app.core;

/**
 * Compose's Alignment under this name: see g30.
 */
public class AlignmentSpec extends i30 {
    protected AlignmentSpec(Object alignment) {
        super(alignment);
    }
}
