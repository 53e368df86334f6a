package app.core;

/** A SidebarMenu icon under its obfuscated holder (m): its path is not in the first commit, so a placeholder. */
public final class r07 {
    private r07() {
    }

    public static be3 m() {
        return IconCache.placeholder("Sidebar.SearchSelected", true);
    }
}
