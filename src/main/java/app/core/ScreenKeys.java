package app.core;

/**
 * Lazy class-key marker read by the generated components (view-model keys).
 */
public final class ScreenKeys {
    public static final int MARKER = 0;

    private ScreenKeys() {
    }
}
