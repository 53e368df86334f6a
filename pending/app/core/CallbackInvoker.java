/*
 * Forwards a two-argument suspend call to MediaUtils2.observeState, passing the captured receiver,
 * flags, block and options along with the ComposeContext supplied at call time.
 */
package app.core;

public final class CallbackInvoker implements SuspendFunction2 {

    public final Object receiver;

    public final ComposeBlockHolder block;

    public final int flags;

    public final int changed;

    public final ComposableLambda2 options;

    public CallbackInvoker(Object obj, int i, ComposeBlockHolder composeBlockHolder, ComposableLambda2 composableLambda2, int i2) {
        this.receiver = obj;
        this.flags = i;
        this.block = composeBlockHolder;
        this.options = composableLambda2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set on the stored changed value before it is normalized and passed on.
        int i = CloseableHelper.normalizeFlags(this.changed | 1);
        MediaUtils2.observeState(this.receiver, this.flags, this.block, this.options, composer, i);
        return UnitValue.INSTANCE;
    }
}
