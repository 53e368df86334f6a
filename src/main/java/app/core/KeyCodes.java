package app.core;

/** Compose's key of a platform key code (see {@link KeyCodeSets#key}). */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int nativeKeyCode) {
        return KeyCodeSets.key(nativeKeyCode);
    }
}
