package app.core;

/**
 * Route contents: 1 "series/detail/{seriesId}/episodes" (the episodes: back, play an episode),
 * 2 "series/bycast/{castName}" (the series of a cast member: back, series detail), 0
 * "movies/bycast/{castName}" (MovieCastScreens: the movies of a cast member, movie detail), 3 "sources/detail/{sourceId}"
 * (SourceScreens' detail).
 */
public final class RouteListCallback implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final NavigationController nav;
    private final int kind;

    public RouteListCallback(NavigationController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        NavigationAction back = new NavigationAction(nav, 0);
        android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
        switch (kind) {
            case 1:
                MediaUtils.EpisodeScreen(back::invoke, new RouteAction(nav, 15)::invoke, null, c, 0);
                break;
            case 2:
                SeriesScreenKt.SeriesScreen(back, new RouteAction(nav, 28), null, c, 0);
                break;
            case 0:
                // The name arrives URL-encoded (NavigateLambda 1), decoded as the first commit's CastViewModel does.
                MovieCastScreens.show(arguments != null && arguments.getString("castName") != null ? java.net.URLDecoder.decode(arguments.getString("castName"), java.nio.charset.StandardCharsets.UTF_8) : "", new RouteAction(nav, 27), c);
                break;
            default:
                SourceScreens.detail(arguments.getString("sourceId"), nav, c);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
