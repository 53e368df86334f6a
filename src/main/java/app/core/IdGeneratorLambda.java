/*
 * One-argument function with two modes. Mode 0 requires a non-null String, ignores it and returns
 * the next number from the captured holder's AtomicInteger. Any other mode requires a non-null
 * ActionArg and returns the captured object cast to ActionResult.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdGeneratorLambda extends LambdaBase implements Function1<Object, Object>, ex2 {
    public final Object captured;
    public final int mode;

    static private final int TYPE_APPEND_ID = 0;

    public IdGeneratorLambda(Object captive, int mode) {
        super(1);
        this.mode = mode;
        this.captured = captive;
    }

    @Override public final Object invoke(Object anyArgument) {
        switch( mode ) {
            case TYPE_APPEND_ID:
                Intrinsics.checkNotNullParameter((String) anyArgument, "it");
                Object prev = ((IdCounterHolder) captured).counter;
                // getAndIncrement returns the value before the increment: a counter at 0 yields 0
                // and is left at 1. Concurrent callers get distinct numbers.
                int prev2 = ((AtomicInteger) prev).getAndIncrement();
                return prev2;
            default:
                Intrinsics.checkNotNullParameter((ActionArg) anyArgument, "it");
                return (ActionResult) captured;
        }
    }
}
