/*
 * Resumption frame for FcmTokenManager.subscribeToTopic: it stores the resumed value, sets the
 * sign bit of label, and calls subscribeToTopic on the owning manager again with itself as the
 * continuation.
 */
package app.core;

public final class StateMachineContinuation extends Continuation2 {
    public String topic;
    public Object result;
    public int label;
    public final FcmTokenManager owner;

    public StateMachineContinuation(FcmTokenManager fcmTokenManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result= obj;
        this.label|= Integer.MIN_VALUE;
        return this.owner.subscribeToTopic(null, this);
    }
}
