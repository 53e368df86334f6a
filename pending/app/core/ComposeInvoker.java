/*
 * Captures every argument of a PlayerControlButton call and replays that call, acting as a
 * two-argument function object. invoke takes a Composer as its first argument and ignores the
 * integer second argument. It converts the stored flag words through CloseableHelper.changedFlags,
 * passes the captured values through unchanged, and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposeInvoker implements Function2 {
    public final LazyBlockRef modifier;
    public final String label;
    public final Callback content;
    public final ControlStyle style;
    public final boolean enabled;
    public final Callback leading;
    public final Callback trailing;
    public final Function1 shape;
    public final Callback footer;
    public final ComposeModifier colors;
    /**
     * flags, changed and defaultFlags are kept raw. Only the first two go through changedFlags at
     * call time; defaultFlags is passed as stored.
     */
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    public ComposeInvoker(LazyBlockRef lazyBlockRefArg, String label, Callback lazyCallbackArg, ControlStyle styleArg, boolean z2, Callback lazyCallbackArg2, Callback lazyCallbackArg3, Function1 function1Arg, Callback lazyCallbackArg4, ComposeModifier club1Arg, int i, int i2, int i3) {
        super();
        this.modifier = lazyBlockRefArg;
        this.label = label;
        this.content = lazyCallbackArg;
        this.style = styleArg;
        this.enabled = z2;
        this.leading = lazyCallbackArg2;
        this.trailing = lazyCallbackArg3;
        this.shape = function1Arg;
        this.footer = lazyCallbackArg4;
        this.colors = club1Arg;
        this.flags = i;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before conversion, so a stored flags of 0 is converted as 1.
        int changedInstance = CloseableHelper.changedFlags(flags | 1);
        int changedInstance2 = CloseableHelper.changedFlags(changed);
        PlayerContentKt.PlayerControlButton(modifier, label, content, style, enabled, leading, trailing, shape, footer, colors, composer, changedInstance, changedInstance2, defaultFlags);
        return Unit.INSTANCE;
    }
}
