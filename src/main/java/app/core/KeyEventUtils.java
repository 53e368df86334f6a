package app.core;

import android.view.KeyEvent;

/** The Compose key event type of a platform key event (see {@link KeyEvents}). */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static int keyAction(KeyEvent event) {
        return KeyEvents.type(event);
    }
}
