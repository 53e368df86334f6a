package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home view's navigation callbacks, by kind: 0 leaves the rows for the sidebar; 1, 2 and 3
 * open the full watch list, series and movie screens behind a row.
 */
public final class HomeIndexHandler implements Callback {
    public final HomeView view;
    public final int kind;

    public HomeIndexHandler(HomeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Function0 target;
        switch (this.kind) {
            case 0:
                target = view.onNavigateToSidebar;
                break;
            case 1:
                target = view.onNavigateToWatchList;
                break;
            case 2:
                target = view.onNavigateToSeries;
                break;
            default:
                target = view.onNavigateToMovies;
                break;
        }
        if (target != null) {
            target.invoke();
        }
        return Unit.INSTANCE;
    }
}
