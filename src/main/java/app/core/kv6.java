package app.core;

/**
 * Compose's Updater under this obfuscated name: m sets a node property (see ComposeNodeSetter).
 * Others add their members here.
 */
public final class kv6 {
    private kv6() {
    }

    public static void m(Object value, p21 composer, Object setter) {
        ComposeNodeSetter.set(value, composer, setter);
    }

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 h() {
        return IconCache.placeholder("Sidebar.Settings", false);
    }
}
