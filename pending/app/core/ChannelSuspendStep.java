package app.core;

import app.core.cj8;
import app.core.th1;
import app.core.wf1;

public final class ChannelSuspendStep extends SuspendLambdaBase {
    public ChannelSuspendStep(wf1 continuation, th1 context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        cj8.U1(result);
        return result;
    }
}
