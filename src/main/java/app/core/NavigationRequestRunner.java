/*
 * Callback bound to a NavigationController whose kind selects one navigation action. Every branch
 * of invoke runs invoke2 and returns UnitValue.INSTANCE, so the kind matters only inside invoke2.
 * There it opens the start screen, navigates to a fixed or built route, or navigates the home
 * graph with prepared options. Several kinds share an action, and any kind outside 0 to 28 takes
 * the default branch.
 */
package app.core;

import kotlin.Unit;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class NavigationRequestRunner implements Callback {
    /**
     * Set at construction, so one runner always performs the same action.
     */
    public final int kind;
    public final NavigationController navigator;

    public NavigationRequestRunner(NavigationController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                invoke2();
                return UnitValue.INSTANCE;
            case 1:
            case 12:
            case 16:
            case 17:
            case 18:
            case 26:
                invoke2();
                return UnitValue.INSTANCE;
            case 2:
                invoke2();
                return UnitValue.INSTANCE;
            case 3:
                invoke2();
                return UnitValue.INSTANCE;
            case 4:
                invoke2();
                return UnitValue.INSTANCE;
            case 5:
            case 11:
            case 21:
                invoke2();
                return UnitValue.INSTANCE;
            case 6:
                invoke2();
                return UnitValue.INSTANCE;
            case 7:
                invoke2();
                return UnitValue.INSTANCE;
            case 8:
                invoke2();
                return UnitValue.INSTANCE;
            case 9:
                invoke2();
                return UnitValue.INSTANCE;
            case 10:
            case 20:
            case 28:
                invoke2();
                return UnitValue.INSTANCE;
            case 13:
            case 23:
                invoke2();
                return UnitValue.INSTANCE;
            case 14:
            case 24:
                invoke2();
                return UnitValue.INSTANCE;
            case 15:
            case 25:
                invoke2();
                return UnitValue.INSTANCE;
            case 19:
                invoke2();
                return UnitValue.INSTANCE;
            case 22:
                invoke2();
                return UnitValue.INSTANCE;
            case 27:
                invoke2();
                return UnitValue.INSTANCE;
            default:
                invoke2();
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The try wraps the whole switch because URLEncoder.encode with a charset name declares the
     * checked UnsupportedEncodingException; the catch passes every Throwable on unchanged.
     */
    public final void invoke2() {
        try {
            switch (kind) {
                case 0:
                case 1:
                case 12:
                case 16:
                case 17:
                case 18:
                case 26:
                    navigator.openStartScreen();
                    return;
                case 2:
                    // Each navigate call here passes null and 6 after the route, so only the route
                    // differs between these kinds.
                    NavigationController.navigate(navigator, "sources", null, 6);
                    return;
                case 3:
                    NavigationController.navigate(navigator, "profiles", null, 6);
                    return;
                case 4:
                    NavigationController.navigate(navigator, "settings/remote_button_mapping", null, 6);
                    return;
                case 5:
                case 11:
                case 21:
                    // Kinds 5, 11 and 21 build the same route through Alignments.buildRoute as the
                    // default branch does.
                    String allLive = Alignments.buildRoute(1, null);
                    NavigationController.navigate(navigator, allLive, null, 6);
                    return;
                case 6:
                    NavigationController.navigate(navigator, "settings/favorite_groups", null, 6);
                    return;
                case 7:
                    NavigationController.navigate(navigator, "settings/plugins", null, 6);
                    return;
                case 8:
                    NavigationController.navigate(navigator, "license", null, 6);
                    return;
                case 9:
                    // Kinds 9 and 19 differ only in the code given to NavOptionsConfig, 29 against
                    // 25; the navigator is set on the options before navigateGraph receives them.
                    NavOptionsConfig navigationDrawerItems = new NavOptionsConfig(29);
                    navigationDrawerItems.navigator = navigator;
                    navigator.navigateGraph("home", navigationDrawerItems);
                    return;
                case 10:
                case 20:
                case 28:
                    // Encoding the fixed word auto with UTF-8 leaves it unchanged, since it has
                    // only letters; the result is joined between player/ and /channel.
                    String sMain = ShapeFactory.joinPath("player/", URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()), "/channel");
                    NavigationController.navigate(navigator, sMain, null, 6);
                    return;
                case 13:
                // Kind 22 has its own branch in invoke, but here it shares the series list route
                // with kinds 13 and 23.
                case 22:
                case 23:
                    NavigationController.navigate(navigator, "series/list?fromMenu=true", null, 6);
                    return;
                case 14:
                case 24:
                    NavigationController.navigate(navigator, "search", null, 6);
                    return;
                case 15:
                case 25:
                    NavigationController.navigate(navigator, "watchlist", null, 6);
                    return;
                case 19:
                    NavOptionsConfig navigationDrawerItems2 = new NavOptionsConfig(25);
                    navigationDrawerItems2.navigator = navigator;
                    navigator.navigateGraph("home", navigationDrawerItems2);
                    return;
                case 27:
                    // Unlike kinds 9 and 19, kind 27 gives navigateGraph BackStackOptions with no
                    // navigator assigned.
                    BackStackOptions navigationDrawerItems3 = new BackStackOptions(0);
                    navigator.navigateGraph("home", navigationDrawerItems3);
                    return;
                default:
                    String live = Alignments.buildRoute(1, null);
                    NavigationController.navigate(navigator, live, null, 6);
                    return;
            }
        } catch (Throwable t) {
            // Writing throw before rethrow satisfies flow analysis; rethrow itself never returns.
            throw rethrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site, so the original Throwable propagates with its own type.
        throw (T) thrown;
    }
}
