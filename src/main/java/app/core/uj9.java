package app.core;

/** A SidebarMenu icon under its obfuscated holder (D): its path is not in the first commit, so a placeholder. */
public final class uj9 {
    private uj9() {
    }

    public static be3 D() {
        return IconCache.placeholder("Sidebar.LiveSelected", true);
    }
}
