/*
 * Turns a route string into a call to one of eight stored callbacks, using a fixed route table
 * chosen by the variant given at construction. invoke is the single entry point: it casts its
 * argument to a String, switches on the variant, then switches on the route and runs the matching
 * callback, if there is one. The callbacks and the variant are final, so a dispatcher's behaviour
 * is settled once it is built. Tables differ both in which callback a route reaches and in which
 * routes they handle at all, so the same route can act differently under different variants.
 */
package app.core;

public final class RouteDispatcher implements ex2 {
    // Selects which route-to-action mapping is used.
    public final int variant;
    /**
     * Runs for the "home" route under every variant.
     */
    public final Callback homeAction;
    /**
     * Runs for "search" under every variant except 7; under variant 7 it runs for "watchlist"
     * instead, and "search" runs nothing.
     */
    public final Callback searchAction;
    /**
     * Runs for "watchlist" in most tables; under variant 7 and the default table it runs for
     * "channels" instead, and the default table has no "watchlist" case at all.
     */
    public final Callback watchlistAction;
    /**
     * Runs for "channels" under variants 0, 3, 4, 5, 6, 8, 9 and 10, but for "movies" under
     * variants 1, 2 and 7 and the default table.
     */
    public final Callback channelsAction;
    /**
     * Runs for "movies" under variants 0, 3, 5, 6, 8, 9 and 10, but for "series" under variants 1,
     * 2, 4 and 7 and the default table.
     */
    public final Callback moviesAction;
    /**
     * Runs for "series" under variants 0, 3, 5, 6, 9 and 10, but for "settings" under variants 1,
     * 2, 4, 7 and 8 and the default table.
     */
    public final Callback seriesAction;
    /**
     * Runs for "profiles_switch" under every variant.
     */
    public final Callback profilesSwitchAction;
    /**
     * Runs for "exit_app" under every variant.
     */
    public final Callback exitAction;

    /**
     * Stores the variant and the callbacks without running or checking any of them. The variant
     * comes last, and any int is accepted: values outside 0 to 10 select the default table in
     * invoke.
     */
    public RouteDispatcher(Callback homeAction, Callback searchAction, Callback watchlistAction, Callback channelsAction, Callback moviesAction, Callback seriesAction, Callback profilesSwitchAction, Callback exitAction, int i) {
        this.variant = i;
        this.homeAction = homeAction;
        this.searchAction = searchAction;
        this.watchlistAction = watchlistAction;
        this.channelsAction = channelsAction;
        this.moviesAction = moviesAction;
        this.seriesAction = seriesAction;
        this.profilesSwitchAction = profilesSwitchAction;
        this.exitAction = exitAction;
    }

    /**
     * Runs at most one callback per call. A route with no case in the chosen table runs nothing;
     * for example, "settings" under variant 0 runs nothing. Every path returns zl8.a, so the
     * result never shows whether a route matched. An argument that is not a String fails the cast
     * below with ClassCastException before any callback runs.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = (String) obj;
        switch (i) {
            // Variant 0 maps each of the eight routes to the callback of the same name and ignores
            // "settings". Variants 3, 5, 6, 9 and 10 repeat this table case for case, so an edit
            // here has to be copied into each of them to keep them alike.
            case 0:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 1 shifts three routes: "movies" runs channelsAction, "series" runs
            // moviesAction and "settings" runs seriesAction. "channels" has no case here, so
            // invoke("channels") runs nothing and only returns zl8.a.
            case 1:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.channelsAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.moviesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 2 has the same table as variant 1, held as a separate copy, so a change to
            // one of them does not carry over to the other.
            case 2:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.channelsAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.moviesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 3 has the same table as variant 0: all eight routes run the callback of the
            // same name.
            case 3:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 4 has no "movies" case, so that route runs nothing. "series" runs
            // moviesAction, "settings" runs seriesAction, and "channels" still runs
            // channelsAction.
            case 4:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.moviesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 5 has the same table as variant 0.
            case 5:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 6 has the same table as variant 0.
            case 6:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 7 reassigns five routes: "movies" runs channelsAction, "series" runs
            // moviesAction, "watchlist" runs searchAction, "channels" runs watchlistAction and
            // "settings" runs seriesAction. With no "search" case, searchAction is reached only
            // through "watchlist".
            case 7:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.channelsAction.invoke();
                        break;
                    case "series":
                        this.moviesAction.invoke();
                        break;
                    case "watchlist":
                        this.searchAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.watchlistAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 8 has no "series" case, and "settings" runs seriesAction. The other seven
            // routes run the callback of the same name.
            case 8:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 9 has the same table as variant 0.
            case 9:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Variant 10 has the same table as variant 0.
            case 10:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.moviesAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.seriesAction.invoke();
                        break;
                    case "watchlist":
                        this.watchlistAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.channelsAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
            // Any variant outside 0 to 10, including negative values, lands here. The table
            // matches variant 7 except in two places: "search" runs searchAction, and "watchlist"
            // has no case. For example, with variant 11, invoke("channels") runs watchlistAction,
            // and invoke("watchlist") runs nothing.
            default:
                gk3.w(str, "route");
                switch (str) {
                    case "exit_app":
                        this.exitAction.invoke();
                        break;
                    case "movies":
                        this.channelsAction.invoke();
                        break;
                    case "search":
                        this.searchAction.invoke();
                        break;
                    case "series":
                        this.moviesAction.invoke();
                        break;
                    case "home":
                        this.homeAction.invoke();
                        break;
                    case "profiles_switch":
                        this.profilesSwitchAction.invoke();
                        break;
                    case "channels":
                        this.watchlistAction.invoke();
                        break;
                    case "settings":
                        this.seriesAction.invoke();
                        break;
                    default:
                        break;
                }
                return zl8.a;
        }
    }
}
