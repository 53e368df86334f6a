package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class EmptyModifier extends ModifierCompanion {
    /** Modifier.Companion, the empty modifier. */
    public static final ComposeModifier INSTANCE = ComposeModifier.companion();
    public static final ComposeModifier instance = ComposeModifier.companion();

    protected EmptyModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
