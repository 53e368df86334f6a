/*
 * Composable body that shows content after a delay. When invoked with a composer and a changed
 * mask, it either skips or reads the current text style. It then wraps the stored content and
 * padding in a remembered ComposableDispatcher of kind 5. Finally it hands the delay, style and
 * that wrapper to CoroutineLauncher.renderContent.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TimedContentLambda extends LambdaBase implements Function2<Object, Object, Object>, px2 {
    public final long $delayMillis;
    public final PaddingValues2 $pagerState;
    public final ComposableLambda2 $content;

    public TimedContentLambda(long delayMillis, PaddingValues2 pagerState, ComposableLambda2 composableLambda2) {
        super(2);
        this.$delayMillis = delayMillis;
        this.$pagerState = pagerState;
        this.$content = composableLambda2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The low two bits of changed equal to 2 while the composer is skipping lets the whole
        // group be skipped. For example, changed 2 skips, while changed 1 or 3 always recomposes.
        if ((((Number) changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            TextStyleSpec style = ((ThemeTokens) currentComposer.consume(TypographyTokens.local)).textStyle;
            ComposableLambda2 composableLambda2 = this.$content;
            PaddingValues2 paddingValues2 = this.$pagerState;
            // The fixed key passed to rememberLambda identifies this wrapper in the composer.
            ComposableLambda2 composableLambda22 = ComposableLambdaFactory.rememberLambda(1327513942, new ComposableDispatcher(5, paddingValues2, composableLambda2), currentComposer);
            CoroutineLauncher.renderContent(this.$delayMillis, style, composableLambda22, currentComposer, 384);
        }
        return Unit.INSTANCE;
    }
}
