package app.core;

/** The "settings" route's content (not in the first commit: the title and back). */
public final class SettingsScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object[] actions;

    public SettingsScreenLambda(NavigationRequestRunner a, NavigationRequestRunner b, NavigationRequestRunner c, NavigationRequestRunner d,
            NavigationRequestRunner e, NavigationRequestRunner f, NavigationRequestRunner g, NavigationRequestRunner h,
            NavigationRequestRunner i, NavigationRequestRunner j, NavigationRequestRunner k, NavigationRequestRunner l,
            NavigationRequestRunner m, Callback onNavigateToProfiles, StateUpdater2 stateUpdater, Callback onOpenDrawer) {
        this.actions = new Object[] {a, b, c, d, e, f, g, h, i, j, k, l, m, onNavigateToProfiles, stateUpdater, onOpenDrawer};
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        RouteScreens.notHeld("Settings", actions[0], composer);
        return kotlin.Unit.INSTANCE;
    }
}
