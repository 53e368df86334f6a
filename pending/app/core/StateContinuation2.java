/*
 * Carries a suspended call to oi6.a: invokeSuspend records the resumed value, sets the sign bit of
 * label and re-enters oi6.a with this object.
 */
package app.core;

import android.graphics.Bitmap;

public final class StateContinuation2 extends SuspendLambdaBase {
    public Object result;
    public int label;
    public Bitmap bitmap;
    public Startable request;
    public wd3 callback;
    public wd2 target;
    public oi6 cache;
    public final oi6 owner;

    public StateContinuation2(oi6 owner, SuspendLambdaBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return oi6.a(this.owner, null, 0, this);
    }
}
