package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class UiModifier extends tv4 {
    protected UiModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
