package app.core;

/**
 * Compose's composable lambda under this name: see ComposableLambda.
 */
public class ComposedLambda extends ComposableLambda {
    public ComposedLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
