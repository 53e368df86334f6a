/*
 * Holds the arguments for one CoroutineUtils.labelText call and replays them when invoked with a
 * Composer and an Integer. invoke ignores the Integer's value, sets bit 0x1 on the stored flags,
 * passes the result through ResultCodes.updateFlags, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
    public final String label;
    public final ComposeModifier style;
    public final TextStyleSpec shape;
    public final int count;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;
    public final int flags;

    public ContentLambda2(final String label, final ComposeModifier style, final TextStyleSpec shape, final int count, final boolean enabled, final int paddingStart, final int paddingEnd, final int flags) {
        this.label = label;
        this.style = style;
        this.shape = shape;
        this.count = count;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // A null second argument throws on the line above before anything is drawn. 0x1 is OR-ed
        // into a copy, so the stored flags stay as constructed and every invoke passes the same
        // value.
        final int updatedFlags = ResultCodes.updateFlags(this.flags | 0x1);
        CoroutineUtils.labelText(this.label, this.style, this.shape, this.count, this.enabled, this.paddingStart, this.paddingEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
