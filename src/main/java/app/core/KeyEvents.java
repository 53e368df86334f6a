package app.core;

import android.view.KeyEvent;

/**
 * Compose's reading of a platform key event: its type (2 key down, 1 key up, 0 other) and its key.
 * KeyEventUtils, KeyEventTypes and KeyCodes are the same under the names other handlers use.
 */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static int type(KeyEvent event) {
        return ComposeEffectsKt.keyEventType(event);
    }

    public static int getType(KeyEvent event) {
        return type(event);
    }

    public static int typeOf(KeyEvent event) {
        return type(event);
    }

    /** The Compose key of the event. */
    public static long key(KeyEvent event) {
        return KeyCodeSets.key(event.getKeyCode());
    }
}
