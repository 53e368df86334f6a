/*
 * One callback class handles many navigation actions. The kind fixed at construction picks a
 * branch in invoke. A branch either goes back up, navigates to a fixed route, or clears the cached
 * home data and load flags and then opens profile selection. Every branch returns the shared unit
 * value. Several kinds lead to the same route; for example, kinds 7, 14, 20 and 27 all open
 * search. Any throwable is passed on unchanged through rethrow.
 */
package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class NavigationAction implements Callback {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, falls to
     * the default branch, which opens settings.
     */
    public final int kind;
    public final NavigationController navigator;

    public NavigationAction(NavigationController navigationController, int i) {
        this.kind = i;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke() {
        // The try lets the checked exception that URLEncoder.encode may throw leave invoke, which
        // declares none, by way of rethrow.
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0, 1 and 9 only go back up and touch no other state.
                    this.navigator.navigateUp();
                    return UnitValue.INSTANCE;
                case 1:
                    this.navigator.navigateUp();
                    return UnitValue.INSTANCE;
                case 2:
                    NavigationController navigationController = this.navigator;
                    // All six home caches and the pending-refresh flag are cleared inside one
                    // lock, so code synchronizing on HomeViewModel.lock sees either none or all of
                    // them reset.
                    Object obj = HomeViewModel.lock;
                    synchronized (obj) {
                        HomeViewModel.cachedMovies = null;
                        HomeViewModel.cachedSeries = null;
                        HomeViewModel.cachedWatchList = null;
                        HomeViewModel.cachedChannels = null;
                        HomeViewModel.cachedContinueWatching = null;
                        HomeViewModel.cachedFilter = null;
                        HomeViewModel.cachedRefreshing = false;
                    }
                    // The per-section loaded flags are reset after the lock is released, outside
                    // the synchronized block.
                    ProfileFlags.moviesLoaded = false;
                    ProfileFlags.seriesLoaded = false;
                    ProfileFlags.watchListLoaded = false;
                    ProfileFlags.channelsLoaded = false;
                    ProfileFlags.continueWatchingLoaded = false;
                    // Each navigateTo call passes a numbered NavGraphLambda along with the route.
                    // The home routes use different numbers for different kinds: 23, 24, 27 and
                    // 21.
                    navigationController.navigateTo("profile_selection", new NavGraphLambda(14));
                    return UnitValue.INSTANCE;
                case 3:
                    this.navigator.navigateTo("home", new NavGraphLambda(23));
                    return UnitValue.INSTANCE;
                case 4:
                    // URLEncoder.encode returns auto unchanged, so joinPath gets the plain segment
                    // auto. Kinds 4, 18, 24 and 25 build this same player route.
                    NavigationController.navigate$default(this.navigator, ShapeFactory.joinPath("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel"), null, 6);
                    return UnitValue.INSTANCE;
                case 5:
                    // Kinds 5, 12 and 26 share this route, which Alignments.buildRoute builds from
                    // 1 and null.
                    NavigationController.navigate$default(this.navigator, Alignments.buildRoute(1, null), null, 6);
                    return UnitValue.INSTANCE;
                case 6:
                    // Kinds 6, 13 and 19 open the series list with the fromMenu=true query
                    // parameter.
                    NavigationController.navigate$default(this.navigator, "series/list?fromMenu=true", null, 6);
                    return UnitValue.INSTANCE;
                case 7:
                    NavigationController.navigate$default(this.navigator, "search", null, 6);
                    return UnitValue.INSTANCE;
                case 8:
                    NavigationController.navigate$default(this.navigator, "watchlist", null, 6);
                    return UnitValue.INSTANCE;
                case 9:
                    this.navigator.navigateUp();
                    return UnitValue.INSTANCE;
                case 10:
                    this.navigator.navigateTo("channels", new NavGraphLambda(28));
                    return UnitValue.INSTANCE;
                case 11:
                    this.navigator.navigateTo("home", new NavGraphLambda(24));
                    return UnitValue.INSTANCE;
                case 12:
                    NavigationController.navigate$default(this.navigator, Alignments.buildRoute(1, null), null, 6);
                    return UnitValue.INSTANCE;
                case 13:
                    NavigationController.navigate$default(this.navigator, "series/list?fromMenu=true", null, 6);
                    return UnitValue.INSTANCE;
                case 14:
                    NavigationController.navigate$default(this.navigator, "search", null, 6);
                    return UnitValue.INSTANCE;
                case 15:
                    NavigationController.navigate$default(this.navigator, "watchlist", null, 6);
                    return UnitValue.INSTANCE;
                case 16:
                    // Settings is reached by kinds 16 and 22 and by the default branch.
                    NavigationController.navigate$default(this.navigator, "settings", null, 6);
                    return UnitValue.INSTANCE;
                case 17:
                    this.navigator.navigateTo("home", new NavGraphLambda(27));
                    return UnitValue.INSTANCE;
                case 18:
                    NavigationController.navigate$default(this.navigator, ShapeFactory.joinPath("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel"), null, 6);
                    return UnitValue.INSTANCE;
                case 19:
                    NavigationController.navigate$default(this.navigator, "series/list?fromMenu=true", null, 6);
                    return UnitValue.INSTANCE;
                case 20:
                    NavigationController.navigate$default(this.navigator, "search", null, 6);
                    return UnitValue.INSTANCE;
                case 21:
                    NavigationController.navigate$default(this.navigator, "watchlist", null, 6);
                    return UnitValue.INSTANCE;
                case 22:
                    NavigationController.navigate$default(this.navigator, "settings", null, 6);
                    return UnitValue.INSTANCE;
                case 23:
                    this.navigator.navigateTo("home", new NavGraphLambda(21));
                    return UnitValue.INSTANCE;
                case 24:
                    NavigationController.navigate$default(this.navigator, ShapeFactory.joinPath("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel"), null, 6);
                    return UnitValue.INSTANCE;
                case 25:
                    NavigationController.navigate$default(this.navigator, ShapeFactory.joinPath("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel"), null, 6);
                    return UnitValue.INSTANCE;
                case 26:
                    NavigationController.navigate$default(this.navigator, Alignments.buildRoute(1, null), null, 6);
                    return UnitValue.INSTANCE;
                case 27:
                    NavigationController.navigate$default(this.navigator, "search", null, 6);
                    return UnitValue.INSTANCE;
                case 28:
                    NavigationController.navigate$default(this.navigator, "watchlist", null, 6);
                    return UnitValue.INSTANCE;
                default:
                    NavigationController.navigate$default(this.navigator, "settings", null, 6);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only gives the catch block an
            // ending that satisfies Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder.encode) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
