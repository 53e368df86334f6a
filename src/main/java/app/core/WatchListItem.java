package app.core;

/**
 * A card of the watch list: a movie or a series, with the title and poster it shows.
 */
public abstract class WatchListItem {
    public abstract String getDisplayTitle();

    public abstract String getImageUrl();
}
