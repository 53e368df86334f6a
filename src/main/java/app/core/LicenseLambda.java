package app.core;

/**
 * Route contents: kind 0 "license" (LicenseScreen: first Back leaves the app, second the
 * activated licence's way on, third the member registration after a purchase), kind 1
 * "player/{contentId}/{contentType}" (the player: exit, channel choice, channel list).
 */
public final class LicenseLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public LicenseLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if (kind == 0) {
            LicenseScreenKt.LicenseScreen(null, (Callback) second, (Callback) first, (EffectBlock) third, c, 0);
        } else {
            PlayerRoute.PlayerScreen(first, second, third, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
