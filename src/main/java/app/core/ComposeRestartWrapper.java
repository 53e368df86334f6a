/*
 * A two-argument function that re-invokes a content renderer with the captured changed value,
 * modifier, content and flags. Variant 0 calls CoroutineLauncher.renderContent and any other
 * variant calls ComposableRenderer.renderContent. The first argument is cast to the Composer, and
 * the second is unboxed as a Number but not used.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeRestartWrapper extends LambdaBase implements Function2<Object, Object, Object>, px2 {

    public final int variant;
    public final long changed;
    public final TextStyleSpec modifier;
    public final Function2 content;
    public final int flags;

    public ComposeRestartWrapper(long changed, TextStyleSpec textStyleSpec, Function2 function2, int i, int i2) {
        super(2);
        this.variant = i2;
        this.changed = changed;
        this.modifier = textStyleSpec;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on flags before it passes through updateChangedFlags. The other
                // branch does the same, so the two differ only in the renderer called.
                CoroutineLauncher.renderContent(this.changed, this.modifier, this.content, composer, CloseableHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableRenderer.renderContent(this.changed, this.modifier, this.content, composer, CloseableHelper.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
