package app.core;

/** Holds a new route argument builder (navArgument's receiver); kind is kept as given. */
public final class ArgumentBuilderHolder {
    public final int kind;
    public final ArgumentBuilderWrapper builder = new ArgumentBuilderWrapper();

    public ArgumentBuilderHolder(int kind) {
        this.kind = kind;
    }
}
