package app.core;

/**
 * Compose's composable lambda under this name, and the one instance for each
 * (new ComposableLambda2(tracked, key, block)): see ComposableLambda.
 */
public final class ComposableLambda2 extends k01 {
    public ComposableLambda2(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
