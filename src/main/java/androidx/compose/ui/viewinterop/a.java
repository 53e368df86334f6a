package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;

import app.core.ComposeModifier;
import app.core.p21;
import kotlin.jvm.functions.Function1;

/**
 * Compose's AndroidView under its obfuscated name: a(factory, modifier, update, composer, changed)
 * shows the view that factory makes from the context and runs update on it at each recomposition.
 */
public final class a {
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        Modifier real = modifier == null ? Modifier.Companion : ComposeModifier.unwrap((Modifier) p21.real(modifier));
        AndroidView_androidKt.AndroidView((Function1) factory, real, (Function1) update, p21.realComposer(composer), changed, 0);
    }
}
