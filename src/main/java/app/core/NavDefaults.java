package app.core;

/** Navigation defaults: the id of the default graph. */
public final class NavDefaults {
    public static final int DEFAULT_GRAPH = 0;

    private NavDefaults() {
    }
}
