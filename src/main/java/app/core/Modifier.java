package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class Modifier extends UiModifier {
    protected Modifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
