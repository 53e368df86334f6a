package app.core;

import android.view.KeyEvent;

/** The Compose key event type of a platform key event (see {@link KeyEvents}). */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    public static int actionOf(KeyEvent event) {
        return KeyEvents.type(event);
    }
}
