package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import app.core.ComposableLambda;
import app.core.ComposeModifier;

/**
 * Compose's ui.layout modifiers under their obfuscated name: d onGloballyPositioned (the callback
 * gets the node's real LayoutCoordinates each time its global position may have changed). The
 * callback may be the project's function object (see ComposableLambda.call).
 */
public final class a {
    private a() {
    }

    public static ComposeModifier d(Modifier modifier, Object onGloballyPositioned) {
        return ComposeModifier.of(OnGloballyPositionedModifierKt.onGloballyPositioned(ComposeModifier.unwrap(modifier), coordinates -> {
            ComposableLambda.call(onGloballyPositioned, new Object[] {coordinates});
            return kotlin.Unit.INSTANCE;
        }));
    }
}
