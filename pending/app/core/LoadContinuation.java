/*
 * Holds state for a suspended ContentGateway.syncSource call and resumes it. invokeSuspend writes
 * only result and label, and leaves the other fields as they are.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;

public final class LoadContinuation extends SuspendLambdaBase {
    public Object cache;
    public Serializable id;
    public Object mapper;
    public Map options;
    public PagedData pages;
    public boolean refreshed;
    public int retries;
    public Object result;
    public SyncRecord entry;
    public SyncState state;
    public Long timestamp;
    public Map extras;
    public int label;
    public final ContentGateway gateway;

    public LoadContinuation(ContentGateway gateway, SuspendLambdaBase completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the lower bits of label intact. syncSource is then re-entered
        // with null, false and this object, and its return value is passed back.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.syncSource(null, false, this);
    }
}
