package app.core;

import java.util.List;

/**
 * The popular series row: title, series, the click on a series (rows) and the "see all" action.
 */
public final class PopularSeriesSection extends HomeSection {
    public final String title;
    public final List items;
    public final ChannelClickHandler rows;
    public final HomeIndexHandler onSeeAll;

    public PopularSeriesSection(String title, List items, ChannelClickHandler rows, HomeIndexHandler onSeeAll) {
        this.title = title;
        this.items = items;
        this.rows = rows;
        this.onSeeAll = onSeeAll;
    }
}
