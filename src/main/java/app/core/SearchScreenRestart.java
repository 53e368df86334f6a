package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of PlayerDialogs.SearchScreen: composes the screen again with the same arguments. */
public final class SearchScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final NavigationAction2 navigationAction;
    private final RouteAction routeAction;
    private final RouteAction routeAction2;
    private final RouteAction routeAction3;
    private final Callback[] callbacks;
    private final SearchViewModel2 viewModel;
    private final int changed;

    public SearchScreenRestart(NavigationAction2 navigationAction, RouteAction routeAction, RouteAction routeAction2, RouteAction routeAction3,
            Callback callback, Callback callback2, Callback callback3, Callback callback4, Callback callback5, Callback callback6,
            Callback callback7, Callback callback8, Callback callback9, SearchViewModel2 viewModel, int changed) {
        this.navigationAction = navigationAction;
        this.routeAction = routeAction;
        this.routeAction2 = routeAction2;
        this.routeAction3 = routeAction3;
        this.callbacks = new Callback[] {callback, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9};
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Callback[] c = callbacks;
        PlayerDialogs.SearchScreen(navigationAction, routeAction, routeAction2, routeAction3, c[0], c[1], c[2], c[3], c[4], c[5],
                c[6], c[7], c[8], viewModel, p21.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
