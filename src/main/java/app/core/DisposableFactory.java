package app.core;

import android.net.Uri;

import java.util.List;

/**
 * Helpers of the image loading code.
 */
public final class DisposableFactory {
    private DisposableFactory() {
    }

    /**
     * True for file URIs whose first path segment is "android_asset" (an app asset).
     */
    public static boolean isAssetUri(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        return !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }
}
