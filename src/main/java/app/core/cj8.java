package app.core;

/**
 * Static helpers under this obfuscated name; N1 is Compose's materializeModifier (the modifier
 * with its composed parts and composition locals resolved, for the node). Grab-bag: others add
 * their members here.
 */
public final class cj8 {
    private cj8() {
    }

    public static ComposeModifier N1(p21 composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.ui.Modifier result = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.composer, ComposeModifier.unwrap(modifier));
        composer.refresh();
        return ComposeModifier.of(result);
    }

    /** Kotlin's createFailure: the failed Result of a runCatching block. */
    public static Object x1(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed continuation was given. */
    public static void U1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** androidx.core.os.bundleOf over the project's pairs. */
    public static android.os.Bundle bundleOf(KeyValuePair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(KeyValuePair.toPairs(pairs));
    }

    public static android.os.Bundle n1(KeyValuePair... pairs) {
        return bundleOf(pairs);
    }

    /** DataStore's Preferences edit (PreferencesKt.edit), called with the caller's continuation. */
    public static Object B1(androidx.datastore.core.DataStore dataStore, kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, transform, continuation);
    }

    /** B1 for hand-written Kotlin state machines: Kotlin reads a trailing Continuation parameter as suspend. */
    public static Object B1(androidx.datastore.core.DataStore dataStore, kotlin.jvm.functions.Function2 transform, Object continuation) {
        return B1(dataStore, transform, (kotlin.coroutines.Continuation) continuation);
    }

    /** Sets a state holder's value (DelayedFlagUpdater). */
    @SuppressWarnings("unchecked")
    public static void N(Object state, Object value) {
        ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
    }

    /** Stores a boolean in a state (state.value = flag). */
    public static void Y0(androidx.compose.runtime.MutableState<Object> state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    public static void a1(androidx.compose.runtime.MutableState<Object> state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    /** Modifier.clip(shape). */
    public static ComposeModifier s1(androidx.compose.ui.Modifier modifier, Object shape) {
        return ModifierSupport.clip(modifier, shape);
    }
}
