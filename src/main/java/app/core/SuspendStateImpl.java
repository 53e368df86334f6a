/*
 * A continuation for XtreamClient.streamAllLiveChannels. On resume it stores the delivered value
 * in result and sets label's top bit, so label 1 becomes 0x80000001. It then calls
 * streamAllLiveChannels again, passing 0, null and itself.
 */
package app.core;

public final class SuspendStateImpl extends SuspendLambdaBase {
    public Object result;
    public int label;
    public final XtreamClient owner;
    public long resultValue;

    public SuspendStateImpl(XtreamClient client, SuspendLambdaBase completion) {
        super(completion);
        owner = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.streamAllLiveChannels(0, null, this);
    }
}
