package app.core;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Compose's Key (a key code packed in a long) as the key handlers read it: the keys they compare
 * with, compared by value (matches/sameKey/same), and a boxed Key where they build lists of keys.
 * The CODE_ letters are the same keys as {@link tu3}'s fields of the same letter.
 */
public final class KeyCodeSets {
    public static final long CODE_B = key(KeyEvent.KEYCODE_BACK);
    public static final long CODE_E = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long CODE_F = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CODE_G = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long CODE_H = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long CODE_I = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long CODE_V = key(KeyEvent.KEYCODE_ENTER);
    public static final long CODE_Y = key(KeyEvent.KEYCODE_ESCAPE);

    public static final long UP = CODE_E;
    public static final long DOWN = CODE_F;
    public static final long DIRECTION_UP = CODE_E;
    public static final long DIRECTION_DOWN = CODE_F;
    public static final long DIRECTION_LEFT = CODE_G;
    public static final long DIRECTION_RIGHT = CODE_H;
    public static final long CENTER = CODE_I;
    public static final long ENTER = CODE_V;
    public static final long BACK = CODE_B;
    public static final long ESCAPE = CODE_Y;

    /** Select: the D-pad centre, Enter and the number pad's Enter. */
    public static final long SELECT = CODE_I;
    public static final long SELECT_ALT = CODE_V;
    public static final long SELECT_ALTERNATE = CODE_V;
    public static final long SELECT_CENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long[] selectKeys = {SELECT, SELECT_ALT, SELECT_CENTER};
    public static final long BACK_ALTERNATE = CODE_Y;

    public static final long ENTER_KEYS = CODE_V;
    public static final long SPACE_KEYS = key(KeyEvent.KEYCODE_SPACE);
    public static final long LEFT_KEYS = CODE_G;
    public static final long RIGHT_KEYS = CODE_H;
    public static final long BACK_KEYS = CODE_B;
    public static final long ESCAPE_KEYS = CODE_Y;

    /** List navigation: home/end jump to the first/last item, page keys too; up/down step. */
    public static final long FIRST_KEYS = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long FIRST_ALT_KEYS = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long LAST_KEYS = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long LAST_ALT_KEYS = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long NEXT_KEYS = CODE_F;
    public static final long PREVIOUS_KEYS = CODE_E;

    /** The key of no known key code. */
    public static final long IGNORED = key(KeyEvent.KEYCODE_UNKNOWN);

    /** The boxed key. */
    public final long keyCode;

    public KeyCodeSets(long keyCode) {
        this.keyCode = keyCode;
    }

    /** Compose's key of a platform key code. */
    public static long key(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    public static boolean sameKey(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean contains(long key, long[] keys) {
        for (long k : keys) {
            if (k == key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyCodeSets && ((KeyCodeSets) o).keyCode == keyCode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(keyCode);
    }

    @Override
    public String toString() {
        return "Key code: " + keyCode;
    }
}
