/*
 * A filter selection that carries a favorites count. equals and hashCode depend on count alone, so
 * two instances with the same count are interchangeable.
 */
package app.core;

public final class FavoriteCount extends FilterSelection {
    public final int count;

    public FavoriteCount(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteCount)) {
            return false;
        }
        FavoriteCount other = (FavoriteCount) obj;
        if (this.count == other.count) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return StringFormat.join("Favorites(count=", this.count, ")");
    }
}
