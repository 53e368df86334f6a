package app.core;

/**
 * A row of the seasons list of SeriesEpisodesView; c is the season number.
 */
public final class SeriesEpisodesSeasonItem {
    public final int c;

    public SeriesEpisodesSeasonItem(int c) {
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesEpisodesSeasonItem)) {
            return false;
        }
        return c == ((SeriesEpisodesSeasonItem) other).c;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(c);
    }
}
