package app.core;

/** A series as an item of a content row; two items are equal when their series are. */
public final class SeriesItem extends ContentItem {
    public final SeriesInfo2 series;
    public final String id;

    public SeriesItem(SeriesInfo2 series) {
        Checks.notNullParam(series, "series");
        this.series = series;
        this.id = series.id;
    }

    @Override
    public final String getTitle() {
        return this.series.name;
    }

    @Override
    public final String getSubtitle() {
        return this.series.year != null ? String.valueOf(this.series.year) : null;
    }

    @Override
    public final String getPosterUrl() {
        return this.series.posterUrl;
    }

    @Override
    public final Float getRating() {
        return this.series.rating != null ? (float) this.series.rating.doubleValue() : null;
    }

    @Override
    public final Object key() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SeriesItem && this.series.equals(((SeriesItem) other).series));
    }

    @Override
    public final int hashCode() {
        return this.series.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesItem(series=" + this.series + ")";
    }
}
