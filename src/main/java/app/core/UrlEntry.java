/*
 * Mutable holder of a code, a URL and an expiry; the empty constructor leaves them zero or null.
 */
package app.core;

import java.net.URL;

public final class UrlEntry {
    public int code;
    public Object url;
    public long expiresAt;

    public UrlEntry(int code, URL url, long expiresAt) {
        super();
        this.code = code;
        this.url = url;
        this.expiresAt = expiresAt;
    }

    public UrlEntry() {
    }
}
