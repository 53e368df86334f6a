/*
 * Continuation frame for M3uClient.getDefaultProfile: a resume stores the value, sets the sign bit
 * of label and returns getDefaultProfile's result called with this frame.
 */
package app.core;

public final class HandlerContinuation extends Continuation2 {
    public final M3uClient client;
    public String key;
    public int label;
    public M3uClient delegate;
    public kotlinx.coroutines.sync.Mutex cache;
    public Object result;

    public HandlerContinuation(M3uClient client, Continuation2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.client.getDefaultProfile(this);
    }
}
