package app.core;

/**
 * Compose's composer under this name: see p21, which hands on to the real one.
 */
public class ComposerScope extends ComposeContext {
    protected ComposerScope(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
