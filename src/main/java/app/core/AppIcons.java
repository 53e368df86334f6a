package app.core;

import okhttp3.MediaType;

/**
 * Grab-bag of static helpers.
 */
public final class AppIcons {
    public static final int MARKER = 0;

    private AppIcons() {
    }

    public static MediaType parseMediaType(String text) {
        return MediaType.get(text);
    }
}
