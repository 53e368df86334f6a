/*
 * Key with an optional label and URL; equality and hash cover key, label and url, while toString
 * shows only key and url.
 */
package app.core;

import java.util.Objects;

public final class ServiceUrlKey extends KeyBase {
    public final String label;
    public final String url;

    public ServiceUrlKey(String key, String label, String url) {
        super(key);
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a ServiceUrlKey, even when
        // every field matches.
        if (other != null && getClass() == other.getClass()) {
            ServiceUrlKey that = (ServiceUrlKey) other;
            return key.equals(that.key) && Objects.equals(label, that.label) && Objects.equals(url, that.url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Label and url are folded in after HashUtil.combine, and each null adds 0.
        int result = HashUtil.combine(key, 527, 31);
        int labelHash = this.label != null ? this.label.hashCode() : 0;
        result = 31 * (result + labelHash);
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return key + ": url=" + url;
    }
}
