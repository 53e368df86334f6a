package app.core;

/**
 * Compose's ComposableLambdaKt (rememberComposableLambda) under this name, with the coroutine
 * helper that shares it.
 */
public final class ComposableLambdaFactory {
    public static final int MARKER = 0;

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

    /** The theme's boolean attribute, or the default when the theme does not set it. */
    public static boolean resolveBoolean(android.content.Context context, int attr, boolean defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** CoroutineContext.Element's get: the element itself when its key is the one asked for. */
    public static kotlin.coroutines.CoroutineContext.Element u(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element's minusKey: the empty context when the key is the element's own. */
    public static kotlin.coroutines.CoroutineContext G(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** CoroutineContext.Element's plus: the element combined with another context. */
    public static kotlin.coroutines.CoroutineContext I(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    // The back icon of the profiles settings header (FavoritesSectionContent,
    // CursorUtil.addNavigationItem); placeholder art, a triangle, built once.
    private static VectorIcon backIcon;

    public static VectorIcon getBackIcon() {
        if (backIcon == null) {
            backIcon = PlaceholderIcons.triangle("AutoMirrored.Filled.ArrowBack");
        }
        return backIcon;
    }

    // The file icon of a file browser row (TrackItemLambda); placeholder art, a diamond, built
    // once.
    private static VectorIcon fileIcon;

    public static VectorIcon fileIcon() {
        if (fileIcon == null) {
            fileIcon = PlaceholderIcons.diamond("Filled.InsertDriveFile");
        }
        return fileIcon;
    }
}
