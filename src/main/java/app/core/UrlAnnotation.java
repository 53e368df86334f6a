/*
 * Text annotation carrying a URL string; equals and hashCode depend on that string alone.
 */
package app.core;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        String str = ((UrlAnnotation) obj).url;
        if (!gk3.e(this.url, str)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return j35.k(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
