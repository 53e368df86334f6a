package app.core;

/** Kotlin's runtime checks under another name (the members of {@link Checks}), and the search panel's mic icon. */
public class CommonUtils extends Checks {
    public CommonUtils() {
    }

    // The voice search button's icon, whose path is not in the first commit (a placeholder).
    public static be3 micIcon() {
        return IconCache.placeholder("Search.Mic", false);
    }
}
