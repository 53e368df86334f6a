package app.core;

import android.view.KeyEvent;

/**
 * Compose's Key under its obfuscated name: a(k1, k2) compares two keys, the fields are keys (b
 * back, e-i the D-pad up/down/left/right/centre, j-s the digits 0-9, t tab, v enter, w backspace,
 * x delete, y escape, D-M the number pad's digits 0-9).
 */
public final class tu3 {
    public static final long b = KeyCodeSets.key(KeyEvent.KEYCODE_BACK);
    public static final long e = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long f = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long g = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long h = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long i = KeyCodeSets.key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long j = KeyCodeSets.key(KeyEvent.KEYCODE_0);
    public static final long k = KeyCodeSets.key(KeyEvent.KEYCODE_1);
    public static final long l = KeyCodeSets.key(KeyEvent.KEYCODE_2);
    public static final long m = KeyCodeSets.key(KeyEvent.KEYCODE_3);
    public static final long n = KeyCodeSets.key(KeyEvent.KEYCODE_4);
    public static final long o = KeyCodeSets.key(KeyEvent.KEYCODE_5);
    public static final long p = KeyCodeSets.key(KeyEvent.KEYCODE_6);
    public static final long q = KeyCodeSets.key(KeyEvent.KEYCODE_7);
    public static final long r = KeyCodeSets.key(KeyEvent.KEYCODE_8);
    public static final long s = KeyCodeSets.key(KeyEvent.KEYCODE_9);
    public static final long t = KeyCodeSets.key(KeyEvent.KEYCODE_TAB);
    public static final long v = KeyCodeSets.key(KeyEvent.KEYCODE_ENTER);
    public static final long w = KeyCodeSets.key(KeyEvent.KEYCODE_DEL);
    public static final long x = KeyCodeSets.key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long y = KeyCodeSets.key(KeyEvent.KEYCODE_ESCAPE);
    public static final long D = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long E = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long F = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long G = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long H = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long I = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_5);
    public static final long J = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long K = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long L = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long M = KeyCodeSets.key(KeyEvent.KEYCODE_NUMPAD_9);

    private tu3() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
