package app.core;

import okhttp3.HttpUrl;

/**
 * An HTTP URL given as an image model; value is the URL's text.
 */
public final class ImageKeyType {
    public final String value;

    public ImageKeyType(HttpUrl url) {
        this.value = url.toString();
    }
}
