package app.core;

/**
 * Compose's composer under this name: see p21, which hands on to the real one.
 */
public class ComposeContext extends Composer {
    protected ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
