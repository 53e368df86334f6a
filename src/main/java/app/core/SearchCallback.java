package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the search screen: 0 a movie poster clicked, 2 a series poster clicked
 * (both hand on the item's id), 1 a channel clicked (its id), 3 a channel focused (the results
 * scroll back to the channels row).
 */
public final class SearchCallback implements ex2 {
    public final SearchScreenView view;
    public final int kind;

    public SearchCallback(SearchScreenView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 0:
                if (view.onMovieClick != null) {
                    view.onMovieClick.invoke(((PosterItem) item).id);
                }
                break;
            case 1:
                if (view.onChannelClick != null) {
                    view.onChannelClick.invoke(((Channel) item).id);
                }
                break;
            case 2:
                if (view.onSeriesClick != null) {
                    view.onSeriesClick.invoke(((PosterItem) item).id);
                }
                break;
            case 3:
                view.resultsScrollView.smoothScrollTo(0, view.channelsSection.getTop());
                break;
            default:
                throw new IllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
