package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class qv4 extends Modifier2 {
    /** Modifier.Companion, the empty modifier. */
    public static final ComposeModifier v = ComposeModifier.companion();

    protected qv4(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
