package app.core;

/**
 * Static helpers shared under this name (a grab-bag: others add the members they call).
 */
public final class ActionFactory {
    private ActionFactory() {
    }

    /** The five parts joined in order (DuplicateEntry's message). */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    // mutableStateOf(value) (the screens' remembered flags).
    public static ComposeState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value);
    }

    // The same, under the name SettingsUi calls.
    public static ComposeState mutableStateOf(Object value) {
        return mutableState(value);
    }

    // The same for a flag, under the name BooleanStateHolder calls.
    public static ComposeState stateOf(boolean value) {
        return mutableState(Boolean.valueOf(value));
    }

    // StateFlow.collectAsState() (SeriesScreenKt's series-by-cast state).
    public static ComposeState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, p21 composer) {
        return SnapshotStateKt.collectAsState(flow, composer);
    }

    // Flow.collectAsState(initial = null) (SettingsUi's active profile).
    public static ComposeState collectAsState(kotlinx.coroutines.flow.Flow<?> flow, p21 composer) {
        ComposeState state = ComposeState.of(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.composer, 48, 0));
        composer.refresh();
        return state;
    }

    // rememberUpdatedState under the name FavoritesSectionContent calls (the
    // delta function of a text field's scrollable state): the state holds the newest value.
    public static ComposeState derivedStateOf(Object value, p21 composer) {
        return SnapshotStateKt.rememberUpdated(value, composer);
    }
}
