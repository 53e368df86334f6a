/*
 * Holds one suspended call's state: invokeSuspend saves the resumed result, sets the sign bit of
 * label while keeping its lower bits, and re-enters req.readToByteBuffer with this object.
 */
package app.core;

import app.core.yf1;

public final class ContinuationState5 extends yf1 {
    public Object result;
    public int label;
    public final ContinuationStatesKt req;

    public ContinuationState5(ContinuationStatesKt req, yf1 continuation) {
        super(continuation);
        this.req = req;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.req.readToByteBuffer(this);
    }
}
