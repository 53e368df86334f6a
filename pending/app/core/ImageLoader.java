package app.core;

import android.net.Uri;

public interface ImageLoader {
    /**
     * Loads from the request's bytes when present, otherwise from its URI.
     */
    default LicenseStatus loadImage(ImageRequest request) {
        byte[] bytes = request.bytes;
        if (bytes != null) {
            return loadFromBytes(bytes);
        }
        Uri uri = request.uri;
        if (uri != null) {
            return loadFromUri(uri);
        }
        // With neither bytes nor a URI, neither loader is called.
        return null;
    }

    LicenseStatus loadFromUri(Uri uri);

    LicenseStatus loadFromBytes(byte[] bytes);
}
