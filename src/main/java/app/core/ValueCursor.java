package app.core;

/**
 * A node cursor that steps over key-value pairs; step is the number of buffer slots per entry.
 */
public final class ValueCursor extends NodeCursor {
    public final int step;

    public ValueCursor(int step) {
        this.step = step;
    }
}
