package app.core;

/**
 * Switches read when classes load. noSharedStates (off) would leave CompletionState's two shared
 * instances null.
 */
public class BuildFlags {
    public static final boolean noSharedStates = false;
}
