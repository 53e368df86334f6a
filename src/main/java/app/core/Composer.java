package app.core;

/**
 * Compose's composer under this name: see p21, which hands on to the real one.
 */
public class Composer extends p21 {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
