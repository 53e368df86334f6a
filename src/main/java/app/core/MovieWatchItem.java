package app.core;

/**
 * A movie on the watch list.
 */
public final class MovieWatchItem extends WatchListItem {
    public final Movie movie;

    public MovieWatchItem(Movie movie) {
        this.movie = movie;
    }

    @Override
    public String getDisplayTitle() {
        return movie.name;
    }

    @Override
    public String getImageUrl() {
        return movie.posterUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MovieWatchItem && movie.equals(((MovieWatchItem) other).movie);
    }

    @Override
    public int hashCode() {
        return movie.hashCode();
    }
}
