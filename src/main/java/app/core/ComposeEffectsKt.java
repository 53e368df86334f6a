package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose effects and small composables that the Java screens call under this name. */
public final class ComposeEffectsKt {
    private ComposeEffectsKt() {
    }

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource) { content };
     * defaults: 4 enabled, 8 colors, 16 interactionSource.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        p21 c = p21.of(composer);
        int mask = 32 | (defaults & (4 | 8 | 16)) | (modifier == null ? 2 : 0);
        IconButtonKt.IconButton((Function0) onClick, (Modifier) p21.real(modifier), (defaults & 4) != 0 || enabled,
                (defaults & 8) != 0 ? null : (IconButtonColors) colors, (MutableInteractionSource) null, (Shape) null,
                (Function2) content, c.composer, 0, mask);
        c.refresh();
    }

    /** LaunchedEffect(key) { block }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchEffect(Object key, Object composer, Function2 block) {
        p21 c = p21.of(composer);
        EffectsKt.LaunchedEffect(key, block, c.composer, 0);
        c.refresh();
    }

    /** The Compose key event type of a key event: 2 key down, 1 key up, 0 other. */
    public static int keyEventType(Object event) {
        android.view.KeyEvent nativeEvent = event instanceof androidx.compose.ui.input.key.KeyEvent
                ? ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent()
                : (android.view.KeyEvent) event;
        switch (nativeEvent.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
