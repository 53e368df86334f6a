package app.core;

/**
 * Static helpers under this short name (a grab-bag: other callers add their members). E is
 * Compose's currentCompositeKeyHash; H() the folder icon of the file browser's path bar; f keeps
 * the ArrowUpward icon of its ".." row once built.
 */
public final class ff5 {
    public static be3 f;

    private ff5() {
    }

    public static int E(p21 composer) {
        return CompositeKeys.current(composer);
    }

    /** The folder icon; its path is not in the first commit, so a placeholder shape stands in. */
    public static be3 H() {
        return IconCache.placeholder("Filled.Folder", false);
    }
}
