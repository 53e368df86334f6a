package app.core;

import java.util.List;

/**
 * The watch-list row: title, the listed movies (items) and series, the clicks on a movie (rows)
 * and on a series, and the "see all" action.
 */
public final class WatchListSection extends HomeSection {
    public final String title;
    public final List items;
    public final List series;
    public final ChannelClickHandler rows;
    public final ChannelClickHandler onSeriesClick;
    public final HomeIndexHandler onSeeAll;

    public WatchListSection(String title, List items, List series, ChannelClickHandler rows, ChannelClickHandler onSeriesClick, HomeIndexHandler onSeeAll) {
        this.title = title;
        this.items = items;
        this.series = series;
        this.rows = rows;
        this.onSeriesClick = onSeriesClick;
        this.onSeeAll = onSeeAll;
    }
}
