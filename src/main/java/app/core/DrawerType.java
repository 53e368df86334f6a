package app.core;

/** How the navigation drawer is shown: over the content (MODAL) or always beside it (PERMANENT). */
public enum DrawerType {
    MODAL,
    PERMANENT
}
