package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Navigates to a route with the given id or name (URL-encoded): 0 movies/detail/{id},
 * 1 movies/bycast/{name}, 4 player/{id}/episode, 5 series/detail/{id}, 6 series/bycast/{name}.
 */
public final class NavigateLambda implements ArgCallback, ex2 {
    public final NavigationController nav;
    public final int kind;

    public NavigateLambda(NavigationController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object value) {
        String arg = encode(value);
        String route;
        switch (kind) {
            case 0:
                route = "movies/detail/" + arg;
                break;
            case 1:
                route = "movies/bycast/" + arg;
                break;
            case 4:
                route = "player/" + arg + "/episode";
                break;
            case 5:
                route = "series/detail/" + arg;
                break;
            default:
                route = "series/bycast/" + arg;
                break;
        }
        NavigationController.navigate$default(nav, route, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
