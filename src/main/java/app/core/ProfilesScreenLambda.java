package app.core;

/** The "profiles" route's content: the first commit's ProfilesFragment; leaving it goes back. */
public final class ProfilesScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final NavigationAction2 onBack;
    private final Object[] actions;

    public ProfilesScreenLambda(NavigationAction2 onBack, RouteAction onDetails, RouteAction onPermissions, Callback onOpenDrawer,
            NavigationAction a, NavigationAction b, NavigationAction c, NavigationAction d, NavigationAction e, NavigationAction f,
            Callback onNavigateToProfiles, StateUpdater2 stateUpdater) {
        this.onBack = onBack;
        this.actions = new Object[] {onDetails, onPermissions, onOpenDrawer, a, b, c, d, e, f, onNavigateToProfiles, stateUpdater};
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        FragmentRoutes.show(com.cyritix.player.R.id.profiles_dest, null, onBack, composer);
        return kotlin.Unit.INSTANCE;
    }
}
