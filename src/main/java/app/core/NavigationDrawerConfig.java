package app.core;

/** The navigation drawer's configuration as the screens read it from NavigationDrawerLocals. */
public final class NavigationDrawerConfig {
    public final DrawerType type;

    public NavigationDrawerConfig(DrawerType type) {
        this.type = type;
    }

    public DrawerType getType() {
        return type;
    }
}
