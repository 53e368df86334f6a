package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Compose snapshot state, for the files that build their state without the Compose DSL. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableFloatState floatStateOf(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** A MutableState under the project's state names too (ComposeState), so the screens' casts work. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value) {
        return (MutableState<T>) (MutableState<?>) ComposeState.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** collectAsState(flow) inside a composable; the flow's own dispatcher context is kept. */
    @SuppressWarnings("unchecked")
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return (State<T>) (State<?>) ComposeState.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** collectAsState for the Java composables (the project's composer). */
    public static ComposeState collectAsState(StateFlow<?> flow, p21 composer) {
        ComposeState state = ComposeState.of(SnapshotStateKt.collectAsState(flow, null, composer.composer, 0, 1));
        composer.refresh();
        return state;
    }
}
