package app.core;

import android.view.Window;

/**
 * The window-inset parts of PlayerHelpers.setFullscreen on API 30 and later: whether the window's
 * content is laid out inside the system bars (enable) or behind them.
 */
public final class WindowFlagsHelper {
    private WindowFlagsHelper() {
    }

    public static void applyApi30(Window window, boolean enable) {
        window.setDecorFitsSystemWindows(enable);
    }

    public static void applyApi35(Window window, boolean enable) {
        window.setDecorFitsSystemWindows(enable);
    }
}
