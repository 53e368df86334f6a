package app.core;

/**
 * Compose's composer under this name, and the one instance made for a real composer (p21.of): see p21.
 */
public final class UiComposer extends ComposerImpl {
    UiComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
