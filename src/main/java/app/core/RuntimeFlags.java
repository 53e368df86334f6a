package app.core;

/** Runtime switches read by static initialisers. */
public final class RuntimeFlags {
    /** When set, CancellationHolder keeps no shared instances. */
    public static final boolean disableCachedHolders = false;

    private RuntimeFlags() {
    }
}
