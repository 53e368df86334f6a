package app.core;

/** {@link NavigationKeys} under the name some key handlers use. */
public final class DirectionalKeys extends NavigationKeys {
    private DirectionalKeys() {
    }
}
