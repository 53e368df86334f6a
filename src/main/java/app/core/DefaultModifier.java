package app.core;

/** The empty modifier (Modifier) under this name. */
public final class DefaultModifier {
    public static final ComposeModifier INSTANCE = EmptyModifier.INSTANCE;

    private DefaultModifier() {
    }
}
