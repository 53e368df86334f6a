package app.core;

/**
 * A series on the watch list.
 */
public final class SeriesWatchItem extends WatchListItem {
    public final SeriesInfo2 series;

    public SeriesWatchItem(SeriesInfo2 series) {
        this.series = series;
    }

    @Override
    public String getDisplayTitle() {
        return series.name;
    }

    @Override
    public String getImageUrl() {
        return series.posterUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeriesWatchItem && series.equals(((SeriesWatchItem) other).series);
    }

    @Override
    public int hashCode() {
        return series.hashCode();
    }
}
