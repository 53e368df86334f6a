package app.core;

/** Icons under this name: C is the member login's header icon (placeholder art: a solid disc). */
public final class IconVectors {
    private static VectorIcon loginHeader;

    private IconVectors() {
    }

    public static VectorIcon C() {
        if (loginHeader == null) {
            loginHeader = PlaceholderIcons.disc("Filled.AccountCircle");
        }
        return loginHeader;
    }
}
