/*
 * Suspend lambda whose variant field picks one of two behaviours. create copies the variant into a
 * fresh instance, and invoke runs that instance's invokeSuspend with the Unit value. Variant 2
 * completes with Unit, variant 3 with a Success wrapping an empty map, and any other variant
 * throws IllegalStateException.
 */
package app.core;

import kotlin.Unit;
import android.view.Choreographer;
import app.core.ApiResult.Success;

public final class FrameClockLambda extends SuspendBlock implements SuspendFunction2, px2 {
    public final int variant;

    public FrameClockLambda(int parameterCount, kotlin.coroutines.Continuation completion, int i) {
        super(parameterCount, completion);
        this.variant = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object originalValue, kotlin.coroutines.Continuation completion) {
        switch (variant) {
            case 2:
                return new FrameClockLambda(2, completion, 2);
            case 3:
                return new FrameClockLambda(2, completion, 3);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 2: {
                ((Boolean) p1).booleanValue();
                // The cast above makes a non-Boolean first argument fail before any work is done.
                // Variant 2 then returns Unit itself rather than the invokeSuspend result.
                FrameClockLambda n = (FrameClockLambda) create(p1, (kotlin.coroutines.Continuation) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
            case 3: {
                return ((FrameClockLambda) create(p1, (kotlin.coroutines.Continuation) p2))
                    .invokeSuspend(UnitValue.INSTANCE);
            }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 2: {
                // throwOnFailure rethrows when the resumed value is a failed Result, so an
                // exception passed to resume surfaces here.
                kotlin.ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                return new Success(EmptyMap2.EMPTY);
            }
            default:
                throw new IllegalStateException();
        }
    }
}
