/*
 * Continuation for ContentRepository.syncAllChannelPages. Resuming it stores the result, sets the
 * top bit of label and calls that method again with null arguments and this continuation.
 */
package app.core;

import app.core.cs6;
import app.core.ei1;
import app.core.yf1;

public final class SuspendInvokeContinuation2 extends yf1 {
    public Object result;
    public int label;
    public ContentRepository stateMachine;
    public String name;
    public String key;
    public int count;
    public int flags;
    public final ContentRepository delegate;

    public SuspendInvokeContinuation2(ContentRepository contentRepository, yf1 continuation) {
        super(continuation);
        this.delegate = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncAllChannelPages = this.delegate.syncAllChannelPages(null, null, this);
        boolean z = true;
        // COROUTINE_SUSPENDED is passed back unchanged so the caller keeps waiting; any other
        // result is wrapped in cs6.
        if (syncAllChannelPages != ei1.COROUTINE_SUSPENDED) {
            z = false;
        }
        if (!z) {
            return new cs6(syncAllChannelPages);
        }
        return syncAllChannelPages;
    }
}
