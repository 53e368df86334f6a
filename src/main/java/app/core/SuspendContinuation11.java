/*
 * State for a suspended syncSeriesPage call on ContentGateway. invokeSuspend stores the resumed
 * result in savedInput, sets the top bit of label and calls syncSeriesPage again with this object.
 */
package app.core;

public final class SuspendContinuation11 extends SuspendLambdaBase {
    public final ContentGateway owner;
    public int label;
    public Object savedInput;
    public String savedKey;
    public String savedName;
    public int savedIndex;
    public Object savedState;

    public SuspendContinuation11(final ContentGateway owner, final SuspendLambdaBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.savedInput = result;
        this.label |= 0x80000000;
        return this.owner.syncSeriesPage(null, null, 0, this);
    }
}
