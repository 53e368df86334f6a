/*
 * Resume frame for the suspending ChannelBatchSync.syncBatches call. Its fields keep that call's
 * locals across suspension. invokeSuspend stores the resumed value, sets the sign bit of state and
 * re-enters syncBatches.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class ChannelListContinuation extends SuspendLambdaBase {
    public CyriTixDao dao;
    public Object current;
    public Iterator iterator;
    public Object result;
    public int state;

    public ChannelListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ChannelBatchSync.syncBatches(null, null, this);
    }
}
