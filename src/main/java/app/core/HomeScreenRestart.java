package app.core;

import kotlin.jvm.functions.Function2;

/** HomeScreen's restart: composes it again with the same arguments (kind 0 the sidebar layout, 1 the phone layout). */
public final class HomeScreenRestart implements Function2<Object, Object, Object>, px2 {
    private final Object[] args;
    private final HomeViewModel viewModel;
    private final int changed;
    public final int kind;

    public HomeScreenRestart(NavigationAction openSearch, NavigationRequestRunner onNavigateToRecents, Callback1 onNavigateToPlayer,
            NavigationRequestRunner onNavigateToChannelIntent, NavigationAction2 onNavigateToSeasons, NavigationAction2 onNavigateToMovieDetail,
            NavigationAction2 onNavigateToSeriesDetail, Callback onNavigateToProfiles, StateUpdater2 onNavigateToEpgCatchup,
            RouteAction onNavigateToVpn, RouteAction onNavigateToProviders, RouteAction onNavigateToSettings,
            RouteAction onNavigateToPlaylistImport, RouteAction onNavigateToAbout, Callback onNavigateToSpeedTest,
            HomeViewModel viewModel, int changed, int kind) {
        this.args = new Object[] {openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent, onNavigateToSeasons,
                onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, onNavigateToVpn,
                onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout, onNavigateToSpeedTest};
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Object[] a = args;
        HomeScreenKt.HomeScreen((NavigationAction) a[0], (NavigationRequestRunner) a[1], (Callback1) a[2], (NavigationRequestRunner) a[3],
                (NavigationAction2) a[4], (NavigationAction2) a[5], (NavigationAction2) a[6], (Callback) a[7], (StateUpdater2) a[8],
                (RouteAction) a[9], (RouteAction) a[10], (RouteAction) a[11], (RouteAction) a[12], (RouteAction) a[13], (Callback) a[14],
                viewModel, p21.of(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
