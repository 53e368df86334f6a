/*
 * Continuation object for the static suspending function FlowCombiner.e: fields hold the values
 * saved across suspension, and invokeSuspend re-enters that function with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumeSessionContinuation extends SuspendLambdaBase {
    public ValueSink source;
    public SessionTarget target;
    public Session session;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return FlowCombiner.e(null, null, null, this);
    }

    public ResumeSessionContinuation(Continuation continuation) {
        super(continuation);
    }
}
