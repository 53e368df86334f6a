package app.core;

/**
 * The sources routes' contents: 0 "sources/list", 1 "sources/add", 2 "sources/edit/{sourceId}"
 * (not in the first commit: the title and back).
 */
public final class SourcesLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final NavigationController nav;
    private final int kind;

    public SourcesLambda(NavigationController nav, Callback onOpenDrawer, NavigationAction2 a, NavigationAction2 b, NavigationAction2 c,
            NavigationAction2 d, NavigationAction2 e, NavigationAction2 f, Callback onNavigateToProfiles, StateUpdater2 stateUpdater,
            int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        String title = kind == 0 ? "Sources" : kind == 1 ? "Add source" : "Edit source";
        RouteScreens.notHeld(title, new NavigationAction(nav, 0), composer);
        return kotlin.Unit.INSTANCE;
    }
}
