/*
 * InputBuffer built with arguments 1 and 0, carrying one mutable long.
 */
package app.core;

public final class LongHolder extends InputBuffer {
    public long value;

    public LongHolder() {
        super(1, 0);
    }
}
