package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** CompositionLocalProvider(value) { content } for the Java composables. */
public final class LocalProviders {
    private LocalProviders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void ProvideCompositionLocal(ProvidedValue<?> value, Function2 content, Object composer, int changed) {
        p21 c = p21.of(composer);
        CompositionLocalKt.CompositionLocalProvider(value, content, c.composer, changed & 0x70);
        c.refresh();
    }
}
