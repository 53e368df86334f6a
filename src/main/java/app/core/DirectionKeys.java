package app.core;

/** {@link NavigationKeys} under the name some key handlers use. */
public final class DirectionKeys extends NavigationKeys {
    private DirectionKeys() {
    }
}
