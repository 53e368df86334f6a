package app.core;

/**
 * The sidebar's navigation, by the id of the item chosen. Kind 7 (the search screen): home,
 * watchlist, channels, movies, series, settings, profiles_switch and exit_app, in the order of the
 * constructor's callbacks; "search" is the screen itself.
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
        int index = java.util.Arrays.asList("home", "watchlist", "channels", "movies", "series", "settings",
                "profiles_switch", "exit_app").indexOf(String.valueOf(item));
        if (index >= 0 && callbacks[index] != null) {
            callbacks[index].invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
