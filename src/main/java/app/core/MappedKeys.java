package app.core;

import android.view.KeyEvent;

/** The keys of the text field's key mapping (Compose's MappedKeys), as Compose Key values. */
public final class MappedKeys {
    public static final long SELECT_ALL_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_A);
    public static final long COPY_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_C);
    public static final long BACKSPACE_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_H);
    public static final long PASTE_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_V);
    public static final long REDO_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_Y);
    public static final long CUT_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_X);
    public static final long UNDO_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_Z);
    public static final long DESELECT_SHORTCUT = KeyCodeSets.key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long LEFT = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CENTER = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = KeyCodeSets.key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = KeyCodeSets.key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long HOME = KeyCodeSets.key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = KeyCodeSets.key(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT = KeyCodeSets.key(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = KeyCodeSets.key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE = KeyCodeSets.key(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = KeyCodeSets.key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = KeyCodeSets.key(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = KeyCodeSets.key(KeyEvent.KEYCODE_CUT);
    public static final long COPY = KeyCodeSets.key(KeyEvent.KEYCODE_COPY);
    public static final long TAB = KeyCodeSets.key(KeyEvent.KEYCODE_TAB);

    private MappedKeys() {
    }
}
