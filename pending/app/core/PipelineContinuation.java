/*
 * Holds state for a suspended ContentGateway.getSeriesDetails call. invokeSuspend stores the
 * resume value in result, sets the top bit of label and re-enters getSeriesDetails with null and
 * this object.
 */
package app.core;

import java.util.List;

public final class PipelineContinuation extends SuspendLambdaBase {
    public Object first;
    public Object fourth;
    public Object result;
    public Object second;
    public List items;
    public Object third;
    public int label;
    public final ContentGateway gateway;

    public PipelineContinuation(ContentGateway gateway, SuspendLambdaBase completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.getSeriesDetails(null, this);
    }
}
