package app.core;

/**
 * The sidebar's navigation, by the id of the item chosen, in the order of the constructor's
 * callbacks. Kind 7 (the search screen): home, watchlist, channels, movies, series, settings,
 * profiles_switch and exit_app; "search" is the screen itself. Kind 8 (the series screen): home,
 * search, watchlist, channels, movies, settings, profiles_switch and exit_app; "series" is the
 * screen itself.
 */
public final class u8 implements ex2 {
    public final Callback[] callbacks;
    public final int kind;

    public u8(Callback a, Callback b, Callback c, Callback d, Callback e, Callback f, Callback g, Callback h, int kind) {
        this.callbacks = new Callback[] {a, b, c, d, e, f, g, h};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        int index = (kind == 8 ? java.util.Arrays.asList("home", "search", "watchlist", "channels", "movies", "settings",
                "profiles_switch", "exit_app") : java.util.Arrays.asList("home", "watchlist", "channels", "movies", "series",
                "settings", "profiles_switch", "exit_app")).indexOf(String.valueOf(item));
        if (index >= 0 && callbacks[index] != null) {
            callbacks[index].invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
