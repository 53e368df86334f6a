package app.core;

/** Static helpers under this short name (a grab-bag: other callers add their members). */
public final class AtomicHelper {
    private AtomicHelper() {
    }

    // The search icon of the search panel (title, search button, idle hint), whose path is not in
    // the first commit (a placeholder).
    public static be3 searchIcon() {
        return IconCache.placeholder("Search.Search", false);
    }
}
