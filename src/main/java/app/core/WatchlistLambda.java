package app.core;

/**
 * Route contents: kind 1 "watchlist" (the watch list screen; back, movie and series detail, the
 * menu's routes, Settings, You (the profile picker), Exit (asks, through the graph's holder), the drawer), kind 0 "category/{categoryName}/{contentType}" (the fragment graph's
 * category screen, CategoryFragment, hosted in the route; a film opens movies/detail/{movieId}, a channel
 * plays in the player route, a series opens series/detail/{id}).
 */
public final class WatchlistLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public WatchlistLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if (kind == 1) {
            NavigationController nav = (NavigationController) first;
            Callback onNavigateToProfiles = (Callback) second;
            Callback onOpenDrawer = (Callback) third;
            RouteAction movie = new RouteAction(nav, 27);
            RouteAction series = new RouteAction(nav, 28);
            NavigationAction back = new NavigationAction(nav, 0);
            MediaUtils.HomeScreen(back::invoke, movie::invoke, series::invoke, new NavigationAction(nav, 3)::invoke,
                    new NavigationAction(nav, 4)::invoke, new NavigationAction(nav, 5)::invoke, new NavigationAction(nav, 6)::invoke,
                    new NavigationAction(nav, 7)::invoke, new NavigationAction(nav, 16)::invoke, onNavigateToProfiles::invoke,
                    new StateUpdater2((c45) fourth, 13)::invoke, onOpenDrawer::invoke, null, c, 0);
        } else {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            // A channel plays through the route's RouteAction 18, a series opens the route series/detail/{id} (21),
            // a film movies/detail/{movieId} (22, on the same controller).
            kotlin.jvm.functions.Function1<android.os.Bundle, Object> series = move -> ((RouteAction) fourth).invoke(move.getString("seriesId"));
            kotlin.jvm.functions.Function1<android.os.Bundle, Object> film = move -> new RouteAction(((RouteAction) third).navigator, 22).invoke(move.getString("movieId"));
            FragmentRoutes.showRoute(com.cyritix.player.R.id.category_dest, arguments, ((RouteAction) third).navigator,
                    java.util.Map.of(com.cyritix.player.R.id.seriesDetailFragment, series, com.cyritix.player.R.id.movie_detail_dest, film), java.util.Map.of("channel", second), first, c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
