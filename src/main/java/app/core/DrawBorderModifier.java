/*
 * Compose modifier factory that reads the handle color from the composer's DefaultStyles.cache,
 * remembers a DrawBorderBlock built from that color, onDraw and useCache, and attaches it to the
 * incoming modifier through androidx.compose.ui.draw.a.b.
 */
package app.core;

public final class DrawBorderModifier implements SuspendFunction3, rx2 {
    public final Callback onDraw;
    public final boolean useCache;

    public DrawBorderModifier(boolean useCache, Callback onDraw) {
        this.onDraw = onDraw;
        this.useCache = useCache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifier composed = (ComposeModifier) obj;
        p21 composer = (p21) obj2;
        ((Number) obj3).intValue();
        composer.b0(-196777734);
        long color = (Long) KotlinCalls.callOn(composer.j(DefaultStyles.cache), "getHandleColor-0d7_KjU");
        boolean changed = composer.e(color) | composer.f(this.onDraw) | composer.g(this.useCache);
        Object remembered = composer.P();
        // A new block is built only when the color, onDraw or useCache changed or nothing was
        // remembered yet; otherwise the earlier block is reused.
        if (changed || remembered == ComposerCommon.EMPTY) {
            remembered = new DrawBorderBlock(color, this.onDraw, this.useCache);
            composer.m0(remembered);
        }
        ComposeModifier result = androidx.compose.ui.draw.a.b(composed, (ex2) remembered);
        composer.p(false);
        return result;
    }
}
