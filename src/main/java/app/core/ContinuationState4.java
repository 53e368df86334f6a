/*
 * Saves and resumes the state of StalkerClient.resolveSeriesStreamUrl across suspension points.
 * The public fields hold that method's locals and the label step between resumptions.
 */
package app.core;

public final class ContinuationState4 extends SuspendLambdaBase {
    public Object result;
    public String pinA;
    public String pinB;
    public StalkerCreateLinkResult store;
    public StalkerClient owner;
    public String pinC;
    public int index;
    public int count;
    public int step;
    public int flags;
    public final StalkerClient client;

    public ContinuationState4(StalkerClient client, SuspendLambdaBase continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed method that it is being re-entered from this
        // frame. It then reads its saved locals instead of the null arguments.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters the suspend method, passing this frame as its continuation.
        return client.resolveSeriesStreamUrl(null, null, this);
    }
}
