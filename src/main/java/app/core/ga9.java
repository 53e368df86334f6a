package app.core;

/** A SidebarMenu icon under its obfuscated holder (w): its path is not in the first commit, so a placeholder. */
public final class ga9 {
    private ga9() {
    }

    public static be3 w() {
        return IconCache.placeholder("Sidebar.MoviesSelected", true);
    }
}
