package app.core;

import androidx.media3.common.MimeTypes;

/**
 * Obfuscated name of Media3's MimeTypes: each member hands on to the real one.
 */
public final class fv4 {

    private fv4() {
    }

    /** MimeTypes.normalizeMimeType. */
    public static String p(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
