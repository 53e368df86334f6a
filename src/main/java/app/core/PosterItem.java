/*
 * An immutable poster record holding an id, a name, an optional posterUrl, year and rating, and a
 * MediaType. equals, hashCode and toString all work on those six fields by value.
 */
package app.core;

public final class PosterItem {
    public final String id;

    public final String name;

    public final String posterUrl;

    public final Integer year;

    public final Double rating;

    public final MediaType type;

    public PosterItem(String id, String name, String posterUrl, Integer year, Double rating, MediaType type) {
        this.id = id;
        this.name = name;
        this.posterUrl = posterUrl;
        this.year = year;
        this.rating = rating;
        this.type = type;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof PosterItem)) {
            return false;
        }
        PosterItem other = (PosterItem) otherObj;
        // Each field is compared with gk3.e in declaration order, and type is compared by
        // reference.
        if (!gk3.e(this.id, other.id)) {
            return false;
        }
        if (!gk3.e(this.name, other.name)) {
            return false;
        }
        if (!gk3.e(this.posterUrl, other.posterUrl)) {
            return false;
        }
        if (!gk3.e(this.year, other.year)) {
            return false;
        }
        if (!gk3.e(this.rating, other.rating)) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running value that is multiplied by 31. posterUrl, year and
        // rating add 0 when null, while id and type are dereferenced directly, so both must be
        // non-null. name is folded in through HashUtils.appendHash.
        int hash = this.id.hashCode() * 31;
        hash = HashUtils.appendHash(this.name, hash, 31);
        hash = (hash + (this.posterUrl == null ? 0 : this.posterUrl.hashCode())) * 31;
        hash = (hash + (this.year == null ? 0 : this.year.hashCode())) * 31;
        hash = (hash + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        return this.type.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The text is built in pieces through HashUtils.builderOf and ShapeFactory.appendValues,
        // then finished here as PosterItem(id=…, name=…, posterUrl=…, year=…, rating=…, type=…).
        StringBuilder sb = HashUtils.builderOf("PosterItem(id=", this.id, ", name=", this.name, ", posterUrl=");
        ShapeFactory.appendValues(sb, this.posterUrl, ", year=", this.year, ", rating=");
        sb.append(this.rating);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
