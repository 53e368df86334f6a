package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;

import app.core.ComposableLambda;
import app.core.ComposeModifier;

/**
 * Compose's key input modifiers under their obfuscated name: a onPreviewKeyEvent, b onKeyEvent.
 * The handler gets the real key event (androidx.compose.ui.input.key.KeyEvent, whose
 * getNativeKeyEvent() is the platform's) and answers whether it consumed it; it may be the
 * project's function object (see ComposableLambda.call).
 */
public final class a {
    private a() {
    }

    public static ComposeModifier a(Modifier modifier, Object onPreviewKeyEvent) {
        return ComposeModifier.of(KeyInputModifierKt.onPreviewKeyEvent(ComposeModifier.unwrap(modifier),
                event -> Boolean.TRUE.equals(ComposableLambda.call(onPreviewKeyEvent, new Object[] {event}))));
    }

    public static ComposeModifier b(Modifier modifier, Object onKeyEvent) {
        return ComposeModifier.of(KeyInputModifierKt.onKeyEvent(ComposeModifier.unwrap(modifier),
                event -> Boolean.TRUE.equals(ComposableLambda.call(onKeyEvent, new Object[] {event}))));
    }
}
