package app.core;

/** The "search" route's content: SearchScreen with the navigation actions the graph built. */
public final class SearchScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final NavigationAction2 navigationAction;
    private final RouteAction[] routeActions;
    private final Callback[] callbacks;

    public SearchScreenLambda(NavigationAction2 navigationAction, RouteAction routeAction, RouteAction routeAction2,
            RouteAction routeAction3, Callback callback, Callback callback2, Callback callback3, Callback callback4,
            Callback callback5, Callback callback6, Callback callback7, Callback callback8, Callback callback9) {
        this.navigationAction = navigationAction;
        this.routeActions = new RouteAction[] {routeAction, routeAction2, routeAction3};
        this.callbacks = new Callback[] {callback, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9};
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Callback[] c = callbacks;
        PlayerDialogs.SearchScreen(navigationAction, routeActions[0], routeActions[1], routeActions[2], c[0], c[1], c[2], c[3], c[4],
                c[5], c[6], c[7], c[8], null, p21.of(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
