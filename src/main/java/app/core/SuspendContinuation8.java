/*
 * Holds the suspended state of a createLiveStreamLink call on the captured client. Resuming stores
 * the incoming result, sets the sign bit of seriesExtra, and re-enters that method with this
 * object as its continuation.
 */
package app.core;

public final class SuspendContinuation8 extends SuspendLambdaBase {
    public int state;
    public Object result;
    public int seriesExtra;
    public StalkerClient spilledClient;
    public String clickUrl;
    public String command;
    public StalkerSession session;
    public String link;
    public final StalkerClient client;

    public SuspendContinuation8(StalkerClient stalkerClient, SuspendLambdaBase suspendLambdaBase) {
        super(suspendLambdaBase);
        this.client = stalkerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.seriesExtra |= Integer.MIN_VALUE;
        return this.client.createLiveStreamLink(null, this);
    }
}
