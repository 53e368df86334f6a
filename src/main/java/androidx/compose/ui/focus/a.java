package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import app.core.ComposableLambda;
import app.core.ComposeModifier;
import app.core.p21;

/**
 * Compose's focus modifiers under their obfuscated name: a focusProperties, b focusRequester, c
 * onFocusChanged. The callbacks may be the project's function objects (see ComposableLambda.call).
 */
public final class a {
    private a() {
    }

    public static ComposeModifier a(Modifier modifier, Object scope) {
        return ComposeModifier.of(FocusPropertiesKt.focusProperties(ComposeModifier.unwrap(modifier), properties -> {
            ComposableLambda.call(scope, new Object[] {properties});
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static ComposeModifier b(Modifier modifier, Object focusRequester) {
        return ComposeModifier.of(FocusRequesterModifierKt.focusRequester(ComposeModifier.unwrap(modifier), (FocusRequester) p21.real(focusRequester)));
    }

    public static ComposeModifier c(Modifier modifier, Object onFocusChanged) {
        return ComposeModifier.of(FocusChangedModifierKt.onFocusChanged(ComposeModifier.unwrap(modifier), state -> {
            ComposableLambda.call(onFocusChanged, new Object[] {state});
            return kotlin.Unit.INSTANCE;
        }));
    }
}
