package app.core;

import kotlin.jvm.functions.Function1;

/** The featured movie on top of the home screen, with its play, watch-list and info actions. */
public final class FeaturedSection extends HomeSection {
    public final Movie movie;
    public final boolean inWatchlist;
    public final Function1 onItemClick;
    public final Function1 onMyListClick;
    public final Function1 onInfoClick;

    public FeaturedSection(Movie movie, boolean inWatchlist, Function1 onItemClick, Function1 onMyListClick, Function1 onInfoClick) {
        this.movie = movie;
        this.inWatchlist = inWatchlist;
        this.onItemClick = onItemClick;
        this.onMyListClick = onMyListClick;
        this.onInfoClick = onInfoClick;
    }
}
