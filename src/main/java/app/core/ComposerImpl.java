package app.core;

/**
 * Compose's composer under this name: see p21, which hands on to the real one.
 */
public class ComposerImpl extends SlotComposer {
    protected ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
