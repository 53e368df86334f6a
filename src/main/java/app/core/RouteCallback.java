package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/**
 * The series list's click (ScreenContent kind 3): opens the detail route of the series whose id it
 * is given, the id URL-encoded as RouteAction's series cases do.
 */
public final class RouteCallback implements SingleArgCallback, ex2 {
    public final NavigationController navigator;
    public final int kind;

    public RouteCallback(NavigationController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String seriesId = (String) obj;
        ObjectChecks.checkNotNullParameter(seriesId, "seriesId");
        try {
            NavigationController.navigateTo$default(this.navigator, "series/detail/" + URLEncoder.encode(seriesId, StandardCharsets.UTF_8.toString()), null, 6);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
