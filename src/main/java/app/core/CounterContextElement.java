/*
 * A coroutine context element stored under KEY that carries a continuation interceptor and an
 * AtomicInteger starting at 0, so updates from several threads stay atomic. fold calls the
 * combiner once with the accumulator and this element, acting as a context with one element. get,
 * minusKey and plus pass this element and their argument to ComposableLambdaFactory helpers.
 */
package app.core;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterContextElement implements CoroutineContext.Element {

    public static final ContextKey KEY = new ContextKey(14);

    public final ContinuationInterceptor owner;
    public final AtomicInteger counter;

    public CounterContextElement(ContinuationInterceptor owner) {
        this.owner = owner;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Object fold(Object acc, kotlin.jvm.functions.Function2 combiner) {
        return combiner.invoke(acc, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ComposableLambdaFactory.u(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ComposableLambdaFactory.G(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposableLambdaFactory.I(this, context);
    }
}
