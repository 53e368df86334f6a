package app.core;

/**
 * The sources routes' contents: 0 "sources/list" (the first commit's SourcesFragment, hosted through the
 * fragment graph), 1 "sources/add", 2 "sources/edit/{sourceId}" (SourceScreens' form).
 */
public final class SourcesLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final NavigationController nav;
    private final int kind;
    /** The graph's controller while the list shows: its "Add source" button and rows move on it. */
    public static NavigationController listNav;

    public SourcesLambda(NavigationController nav, Callback onOpenDrawer, NavigationAction2 a, NavigationAction2 b, NavigationAction2 c,
            NavigationAction2 d, NavigationAction2 e, NavigationAction2 f, Callback onNavigateToProfiles, StateUpdater2 stateUpdater,
            int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (kind != 0) {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            SourceScreens.form(kind == 2 && arguments != null ? arguments.getString("sourceId") : null, nav, composer);
            return kotlin.Unit.INSTANCE;
        }
        listNav = nav;
        FragmentRoutes.show(com.cyritix.player.R.id.sources_dest, null, new NavigationAction(nav, 0), composer);
        return kotlin.Unit.INSTANCE;
    }
}
