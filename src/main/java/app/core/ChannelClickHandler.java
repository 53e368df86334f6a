package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home view's item callbacks, by kind: what a click in one of its rows (or a move to another
 * section) hands on to the host's listeners. A listener that is not set drops the event.
 */
public final class ChannelClickHandler implements Function1<Object, Object>, ex2 {
    public final HomeView view;
    public final int kind;

    public ChannelClickHandler(HomeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        HomeView view = this.view;
        switch (this.kind) {
            case 0:
                call(view.onPlayMovie, item);
                break;
            case 1:
                call(view.onContinueWatchingClick, item);
                break;
            case 2:
                call(view.onChannelClick, item);
                break;
            case 4:
            case 7:
                call(view.onSeriesClick, item);
                break;
            case 5:
                // Focus moves to the section at this index.
                if (view.adapter != null) {
                    view.adapter.scrollToIndex(((Number) item).intValue());
                }
                break;
            case 6:
                call(view.onCategoryClick, item);
                break;
            case 8:
                call(view.onAddToWatchList, item);
                break;
            case 10:
                navigate(view, ((QuickNavItem) item).itemId);
                break;
            default:
                // 3 (watch-list movie), 9 (featured info) and 11 (must-watch movie) open the movie.
                call(view.onMovieClick, item);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void call(Function1 listener, Object item) {
        if (listener != null) {
            listener.invoke(item);
        }
    }

    /** A quick navigation entry opens the screen its id names. */
    private static void navigate(HomeView view, String id) {
        Function0 target;
        switch (id) {
            case "live_tv":
                target = view.onNavigateToLiveTv;
                break;
            case "movies":
                target = view.onNavigateToMovies;
                break;
            case "series":
                target = view.onNavigateToSeries;
                break;
            case "search":
                target = view.onNavigateToSearch;
                break;
            case "settings":
                target = view.onNavigateToSettings;
                break;
            default:
                target = null;
                break;
        }
        if (target != null) {
            target.invoke();
        }
    }
}
