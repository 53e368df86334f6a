/*
 * Keeps the progress of a suspended updateProfileName call, with label and the saved client, name,
 * value and mutex carried across suspension. On resumption, invokeSuspend stores the result, sets
 * label's sign bit to flag the resume, and calls updateProfileName again with this object.
 */
package app.core;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends BaseContinuation {
    public int label;
    public M3uClient savedClient;
    public String savedName;
    public String savedValue;
    public Mutex savedMutex;
    public Object result;
    public final M3uClient client;

    public ContinuationState(M3uClient m3uClient, BaseContinuation continuation) {
        super(continuation);
        this.client = m3uClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.updateProfileName(null, this);
    }
}
