package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Compose's SnapshotStateKt (mutableStateOf, derivedStateOf, collectAsState,
 * rememberUpdatedState) under the name the Java files use; the states come as a ComposeState.
 */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static ComposeState mutableStateOf(Object value) {
        return ComposeState.of(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static ComposeState mutableState(Object value) {
        return mutableStateOf(value);
    }

    @SuppressWarnings("unchecked")
    static Function0<Object> function0(Object fn) {
        if (fn instanceof Function0) {
            return (Function0<Object>) fn;
        }
        return () -> ComposableLambda.call(fn, new Object[0]);
    }

    public static ComposeState derivedStateOf(Object calculation) {
        return ComposeState.of(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(function0(calculation)));
    }

    public static ComposeState derivedState(Object calculation) {
        return derivedStateOf(calculation);
    }

    /** StateFlow.collectAsState() in the composition of the given composer. */
    public static ComposeState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, p21 composer) {
        androidx.compose.runtime.State<?> state = androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.composer, 0, 0);
        composer.refresh();
        return ComposeState.of(state);
    }

    /** rememberUpdatedState(value) in the composition of the given composer. */
    public static ComposeState rememberUpdated(Object value, p21 composer) {
        androidx.compose.runtime.State<?> state = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer.composer, 0);
        composer.refresh();
        return ComposeState.of(state);
    }
}
