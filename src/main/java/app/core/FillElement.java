package app.core;

/**
 * Compose's FillElement (fillMaxSize/Width/Height; package-private in the library) under this
 * name, as a modifier: see tv4.
 */
public class FillElement extends tv4 {
    protected FillElement(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
