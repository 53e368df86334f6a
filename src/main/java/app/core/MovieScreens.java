package app.core;

/** The movie detail route (not in the first commit: the title and back). */
public final class MovieScreens {
    private MovieScreens() {
    }

    public static void MovieRoute(Callback onNavigateBack, ArgCallback onPlay, ArgCallback onRelatedMovie, ArgCallback onCast,
            NavigationAction onHome, Callback onSecondary, Object viewModel, p21 composer, int changed) {
        RouteScreens.notHeld("Movie", onNavigateBack, composer);
    }
}
