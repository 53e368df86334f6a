package app.core;

/** A SidebarMenu icon under its obfuscated holder (t): its path is not in the first commit, so a placeholder. */
public final class rk9 {
    private rk9() {
    }

    public static be3 t() {
        return IconCache.placeholder("Sidebar.HomeSelected", true);
    }
}
