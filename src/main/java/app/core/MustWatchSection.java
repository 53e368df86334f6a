package app.core;

import java.util.List;

/**
 * The must-watch movie row: title, movies, the click on a movie (rows) and the "see all" action.
 */
public final class MustWatchSection extends HomeSection {
    public final String title;
    public final List items;
    public final ChannelClickHandler rows;
    public final HomeIndexHandler onSeeAll;

    public MustWatchSection(String title, List items, ChannelClickHandler rows, HomeIndexHandler onSeeAll) {
        this.title = title;
        this.items = items;
        this.rows = rows;
        this.onSeeAll = onSeeAll;
    }
}
