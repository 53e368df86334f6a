package app.core;

/** The movie detail route: the fragment graph's MovieDetailFragment (movie_detail_dest) with the route's movieId;
 * its Play goes to the player route of the route's controller (onHome's); its cast card, Home and List buttons run the
 * route's onCast (movies/bycast/{name}), onHome and onSecondary (the movie list). */
public final class MovieScreens {
    private MovieScreens() {
    }

    public static void MovieRoute(Callback onNavigateBack, ArgCallback onPlay, ArgCallback onRelatedMovie, ArgCallback onCast,
            NavigationAction onHome, Callback onSecondary, Object viewModel, p21 composer, int changed) {
        FragmentRoutes.showRoute(com.cyritix.player.R.id.movie_detail_dest, null, onHome.navigator, java.util.Map.of(),
                java.util.Map.of("cast", onCast, "home", onHome, "list", onSecondary), onNavigateBack, composer);
    }
}
