/*
 * Wraps a fixed set of arguments so a later two-argument call can pass them, plus the caller's
 * composer, to ComposableContent.content. The constructor only stores its arguments; invoke
 * forwards them all and returns zl8.a.
 */
package app.core;

public final class ComposableLambdaWrapper2 extends lw3 implements px2
{
    public final float fraction;
    public final FrameFactory overlayState;
    public final int flags;
    public final long minValue;
    public final long maxValue;
    public final ComposeModifier dragState;
    public final ComposableLambda2 modifier;
    public final StateHolder stateHolder;
    
    public ComposableLambdaWrapper2(final float fraction, final int flags, final long minValue, final long maxValue, final ComposableLambda2 modifier, final ComposeModifier dragState, final FrameFactory overlayState, final StateHolder stateHolder) {
        super(2);
        this.stateHolder = stateHolder;
        this.dragState = dragState;
        this.overlayState = overlayState;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.fraction = fraction;
        this.modifier = modifier;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Sets the lowest bit of the stored flags before passing them through v69.D. The field
        // itself is not changed, so each call starts from the same value.
        final int updateChangedFlags = v69.D(this.flags | 0x1);
        // The first argument of invoke is cast to p21, so a composer of any other type fails here
        // with a ClassCastException. The second argument is never read.
        ComposableContent.content(this.fraction, updateChangedFlags, this.minValue, this.maxValue, this.modifier, (p21) composer, this.dragState, this.overlayState, this.stateHolder);
        return zl8.a;
    }
}
