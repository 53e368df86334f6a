package app.core;

/** A SidebarMenu icon under its obfuscated holder (y): its path is not in the first commit, so a placeholder. */
public final class ov6 {
    private ov6() {
    }

    public static be3 y() {
        return IconCache.placeholder("Sidebar.SettingsSelected", true);
    }
}
