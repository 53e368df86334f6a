/*
 * Performs one navigation step on a NavigationController, chosen by an action code fixed at
 * construction. Codes 0 to 28 map to a small set of targets, several repeated under different
 * codes: the series list, search, watchlist, settings, a player route, routes from
 * Alignments.buildRoute, home with options, and popping back. invoke always returns zl8.a, and any
 * Throwable raised along the way is rethrown through the generic rethrow helper.
 */
package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class NavigationAction2 implements Callback {
    /**
     * Read once per invoke, so the same instance always performs the same step.
     */
    public final int action;
    public final NavigationController controller;

    public NavigationAction2(NavigationController navigationController, int i) {
        this.action = i;
        this.controller = navigationController;
    }

    @Override
    public final Object invoke() {
        try {
            // Targets per code: series list for 0, 8, 15 and 24; search for 1, 3, 16 and 25;
            // watchlist for 2, 9, 10 and 17; settings for 11, 19 and 26; pop back for 4, 18, 20
            // and 27 and for any code not listed, including negatives and values above 28.
            switch (this.action) {
                case 0:
                    NavigationController.navigate(this.controller, "series/list?fromMenu=true", null, 6);
                    break;
                case 1:
                    NavigationController.navigate(this.controller, "search", null, 6);
                    break;
                case 2:
                    NavigationController.navigate(this.controller, "watchlist", null, 6);
                    break;
                case 3:
                    NavigationController.navigate(this.controller, "search", null, 6);
                    break;
                case 4:
                    this.controller.popBack();
                    break;
                case 5:
                    // Codes 5, 12 and 21 all navigate to home but pass different option objects:
                    // NavGraphLambda 22, NavGraphLambda 20 and NavOptionsLambda 15.
                    NavGraphLambda navGraphLambda = new NavGraphLambda(22);
                    this.controller.navigateWithOptions("home", navGraphLambda);
                    break;
                case 6:
                    // URLEncoder leaves "auto" unchanged because it holds only letters, so concat
                    // receives "player/", "auto" and "/channel". Codes 13 and 22 build the same
                    // route.
                    String route = ShapeFactory.concat("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel");
                    NavigationController.navigate(this.controller, route, null, 6);
                    break;
                case 7:
                    // Codes 7, 14 and 23 all go to Alignments.buildRoute(1, null); code 28 uses
                    // buildRoute(3, null) as its fallback.
                    String route2 = Alignments.buildRoute(1, null);
                    NavigationController.navigate(this.controller, route2, null, 6);
                    break;
                case 8:
                    NavigationController.navigate(this.controller, "series/list?fromMenu=true", null, 6);
                    break;
                case 9:
                    NavigationController.navigate(this.controller, "watchlist", null, 6);
                    break;
                case 10:
                    NavigationController.navigate(this.controller, "watchlist", null, 6);
                    break;
                case 11:
                    NavigationController.navigate(this.controller, "settings", null, 6);
                    break;
                case 12:
                    NavGraphLambda navGraphLambda2 = new NavGraphLambda(20);
                    this.controller.navigateWithOptions("home", navGraphLambda2);
                    break;
                case 13:
                    String route3 = ShapeFactory.concat("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel");
                    NavigationController.navigate(this.controller, route3, null, 6);
                    break;
                case 14:
                    String route4 = Alignments.buildRoute(1, null);
                    NavigationController.navigate(this.controller, route4, null, 6);
                    break;
                case 15:
                    NavigationController.navigate(this.controller, "series/list?fromMenu=true", null, 6);
                    break;
                case 16:
                    NavigationController.navigate(this.controller, "search", null, 6);
                    break;
                case 17:
                    NavigationController.navigate(this.controller, "watchlist", null, 6);
                    break;
                case 18:
                    this.controller.popBack();
                    break;
                case 19:
                    NavigationController.navigate(this.controller, "settings", null, 6);
                    break;
                case 20:
                    this.controller.popBack();
                    break;
                case 21:
                    NavOptionsLambda navOptionsLambda = new NavOptionsLambda(15);
                    this.controller.navigateWithOptions("home", navOptionsLambda);
                    break;
                case 22:
                    String route5 = ShapeFactory.concat("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel");
                    NavigationController.navigate(this.controller, route5, null, 6);
                    break;
                case 23:
                    String route6 = Alignments.buildRoute(1, null);
                    NavigationController.navigate(this.controller, route6, null, 6);
                    break;
                case 24:
                    NavigationController.navigate(this.controller, "series/list?fromMenu=true", null, 6);
                    break;
                case 25:
                    NavigationController.navigate(this.controller, "search", null, 6);
                    break;
                case 26:
                    NavigationController.navigate(this.controller, "settings", null, 6);
                    break;
                case 27:
                    this.controller.popBack();
                    break;
                case 28:
                    NavigationController navigationController = this.controller;
                    // Code 28 first tries to pop back to a "movies/list" entry and navigates to
                    // buildRoute(3, null) only when popBackTo returns false.
                    if (!NavigationController.popBackTo(navigationController, "movies/list", false)) {
                        NavigationController.navigate(navigationController, Alignments.buildRoute(3, null), null, 6);
                    }
                    return zl8.a;
                default:
                    this.controller.popBack();
                    break;
            }
            return zl8.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
