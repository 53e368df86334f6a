package app.core;

/**
 * Compose's ComposableLambdaKt under this name: see ComposableLambdaFactory.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda2 remember(int key, Object block, Object composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }

    public static ComposableLambda2 composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }

    public static ComposableLambda2 K(int key, Object block, Object composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
