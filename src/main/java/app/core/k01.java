package app.core;

/**
 * Compose's composable lambda under this name: see ComposableLambda.
 */
public class k01 extends ComposedLambda {
    public k01(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
