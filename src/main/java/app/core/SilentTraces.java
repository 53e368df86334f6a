package app.core;

/**
 * Grab-bag of static helpers.
 */
public final class SilentTraces {
    public static final int MARKER = 0;

    private SilentTraces() {
    }
}
