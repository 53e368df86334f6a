package app.core;

/**
 * Compose's Modifier under this name, and the one kind of instance for all the modifier names:
 * see tv4.
 */
public final class ComposeModifier extends EmptyModifier {
    /** Modifier.Companion, the empty modifier. */
    public static final ComposeModifier EMPTY = companion();

    private ComposeModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }

    /**
     * A new wrapper of Modifier.Companion. The holders of the empty modifier (qv4.v,
     * ModifierCompanion.INSTANCE, ...) each make their own, since a superclass may not read this
     * class's fields while it is being initialised; they are equal to each other.
     */
    static ComposeModifier companion() {
        return new ComposeModifier(androidx.compose.ui.Modifier.Companion);
    }

    /** The given real modifier under the project's names (null stays null). */
    public static ComposeModifier of(androidx.compose.ui.Modifier modifier) {
        if (modifier == null || modifier instanceof ComposeModifier) {
            return (ComposeModifier) modifier;
        }
        if (modifier == androidx.compose.ui.Modifier.Companion) {
            return EMPTY;
        }
        return new ComposeModifier(modifier);
    }

    /** The real modifier behind one of the project's names (null stays null). */
    public static androidx.compose.ui.Modifier unwrap(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof tv4 ? ((tv4) modifier).modifier : modifier;
    }
}
