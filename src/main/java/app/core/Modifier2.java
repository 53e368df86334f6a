package app.core;

/**
 * Compose's Modifier under this name: see tv4.
 */
public class Modifier2 extends Modifier {
    protected Modifier2(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
