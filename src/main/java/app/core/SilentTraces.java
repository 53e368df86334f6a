package app.core;

/**
 * Grab-bag of static helpers.
 */
public final class SilentTraces {
    public static final int MARKER = 0;

    /** The lock the snapshot state records copy their fields under (StateMapRecord). */
    public static final Object lock = new Object();

    private SilentTraces() {
    }
}
