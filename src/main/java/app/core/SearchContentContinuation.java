/*
 * Resumption step of a suspended emit on a flow collector: it stores the resumed result and sets
 * the sign bit of label, which is the Kotlin coroutine convention for marking a resumption. It
 * then calls emit(null, this) again, passing itself as the continuation.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SearchContentContinuation extends SuspendLambdaBase {
    public final FlowCollector collector;

    public Object result;

    public int label;

    public FlowCollector source;

    public Object pending;

    public SearchContentContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | -2147483648;
        return this.collector.emit(null, this);
    }
}
