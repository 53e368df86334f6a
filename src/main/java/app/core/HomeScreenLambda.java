package app.core;

/** The "home" route's content: HomeScreen with the navigation actions the graph built. */
public final class HomeScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object[] actions;

    public HomeScreenLambda(NavigationAction openSearch, NavigationRequestRunner onNavigateToRecents, RouteAction onNavigateToPlayer,
            NavigationRequestRunner onNavigateToChannelIntent, NavigationAction2 onNavigateToSeasons,
            NavigationAction2 onNavigateToMovieDetail, NavigationAction2 onNavigateToSeriesDetail, Callback onNavigateToProfiles,
            StateUpdater2 onNavigateToEpgCatchup, RouteAction onNavigateToVpn, RouteAction onNavigateToProviders,
            RouteAction onNavigateToSettings, RouteAction onNavigateToPlaylistImport, RouteAction onNavigateToAbout,
            Callback onNavigateToSpeedTest) {
        this.actions = new Object[] {openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent,
                onNavigateToSeasons, onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup,
                onNavigateToVpn, onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout,
                onNavigateToSpeedTest};
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Object[] a = actions;
        HomeScreenKt.HomeScreen((NavigationAction) a[0], (NavigationRequestRunner) a[1], (Callback1) a[2],
                (NavigationRequestRunner) a[3], (NavigationAction2) a[4], (NavigationAction2) a[5], (NavigationAction2) a[6],
                (Callback) a[7], (StateUpdater2) a[8], (RouteAction) a[9], (RouteAction) a[10], (RouteAction) a[11],
                (RouteAction) a[12], (RouteAction) a[13], (Callback) a[14], null, p21.of(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
