/*
 * Holds a modifier, a ComposableLambda2 and two ints. invoke forwards them to
 * GlassPanelKt.GlassPanel with flags derived from content with bit 1 set, and passes defaults
 * unchanged.
 */
package app.core;

public final class RetainedContent implements SuspendFunction2, px2 {
    public final int content;
    public final int defaults;
    public final ComposeModifier flags;
    public final ComposableLambda2 modifier;

    public RetainedContent(ComposeModifier dispatcher, ComposableLambda2 modifier, int content, int defaults) {
        this.flags = dispatcher;
        this.modifier = modifier;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = p21.of(obj);
        ((Integer) obj2).getClass();
        // Bit 1 is always set before updateFlags; for example, content 4 becomes updateFlags(5).
        int changedFlags = CloseableHelper.updateFlags(this.content | 1);
        GlassPanelKt.GlassPanel(this.flags, this.modifier, composer, changedFlags, this.defaults);
        return zl8.a;
    }
}
