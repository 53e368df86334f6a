package app.core;

/**
 * Kotlin's Result helpers (kotlin.ResultKt) under the names the files call them, plus the helpers
 * that stand under the same name; ResultUtils extends it in one line.
 */
public class ResultKt {
    public ResultKt() {
    }

    /** Rethrows the failure that a resumed continuation was given. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void U1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The value of a failed Result that holds exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object x1(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object reportError(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** androidx.core.os.bundleOf over the project's pairs. */
    public static android.os.Bundle bundleOf(KeyValuePair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(KeyValuePair.toPairs(pairs));
    }

    public static android.os.Bundle toBundle(KeyValuePair... pairs) {
        return bundleOf(pairs);
    }

    // Compose modifier helpers that share this name (see ModifierSupport)
    public static ComposeModifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return cj8.N1(p21.of(composer), modifier);
    }

    public static ComposeModifier materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return cj8.N1(p21.of(composer), modifier);
    }

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ModifierSupport.clip(modifier, shape);
    }
}
