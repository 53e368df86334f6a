package app.core;

/** Opens the episodes of a series (kind 6: series/detail/{seriesId}/episodes). */
public final class SeriesIdAction implements Callback {
    public final int kind;
    public final NavigationController nav;
    public final String seriesId;

    public SeriesIdAction(int kind, NavigationController nav, String seriesId) {
        this.kind = kind;
        this.nav = nav;
        this.seriesId = seriesId;
    }

    @Override
    public Object invoke() {
        NavigationController.navigate$default(nav, "series/detail/" + NavigateLambda.encode(seriesId) + "/episodes", null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
