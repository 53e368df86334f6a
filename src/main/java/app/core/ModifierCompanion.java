package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class ModifierCompanion extends qv4 {
    /** Modifier.Companion, the empty modifier. */
    public static final ComposeModifier INSTANCE = ComposeModifier.companion();
    public static final ComposeModifier instance = ComposeModifier.companion();
    public static final ComposeModifier Companion = ComposeModifier.companion();
    public static final ComposeModifier companion = ComposeModifier.companion();
    public static final ComposeModifier Default = ComposeModifier.companion();
    public static final ComposeModifier EMPTY = ComposeModifier.companion();
    public static final ComposeModifier empty = ComposeModifier.companion();

    protected ModifierCompanion(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
