/*
 * Continuation object handed back into M3uClient.fetchProfile, with fields for a receiver, tag,
 * name, Mutex and result. invokeSuspend stores the result, sets the top bit of state and calls
 * outer.fetchProfile(null, this) again.
 */
package app.core;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation5 extends SuspendLambdaBase {
    public M3uClient receiver;
    public String tag;
    public String name;
    public Mutex value;
    public Object result;
    public int state;
    public final M3uClient outer;

    public SuspendContinuation5(final M3uClient outer, final SuspendLambdaBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return outer.fetchProfile(null, this);
    }
}
