package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class UiModifier extends FillElement {
    protected UiModifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
