package app.core;

/**
 * Compose's ComposableLambdaKt under this obfuscated name (K: rememberComposableLambda), with the
 * coroutine helper that shares it (h: JobKt.cancel).
 */
public final class ep4 {
    private ep4() {
    }

    public static ComposableLambda2 K(int key, Object block, Object composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }

    public static void h(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}
