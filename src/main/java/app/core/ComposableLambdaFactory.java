package app.core;

/**
 * Compose's ComposableLambdaKt (rememberComposableLambda) under this name, with the coroutine
 * helper that shares it.
 */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /** rememberComposableLambda(key, tracked = true, block): see ComposableLambda.remember. */
    public static ComposableLambda2 composableLambda(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, true, block, composer);
    }

    public static ComposableLambda2 K(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda2 create(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda2 rememberLambda(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    /** Cancels the Job of the context (JobKt.cancel). */
    public static void cancelContext(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
