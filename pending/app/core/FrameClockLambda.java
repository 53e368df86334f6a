package app.core;

import kotlin.Unit;
import android.view.Choreographer;

public final class FrameClockLambda extends SuspendBlock implements SuspendFunction2 {
    public final int variant;

    public FrameClockLambda(int parameterCount, Continuation2 completion, int i) {
        super(parameterCount, completion);
        this.variant = i;
    }

    @Override
    public final Continuation2 create(Object originalValue, Continuation2 completion) {
        switch (variant) {
            case 0:
                return new FrameClockLambda(2, completion, 0);
            case 1:
                return new FrameClockLambda(2, completion, 1);
            case 2:
                return new FrameClockLambda(2, completion, 2);
            case 3:
                return new FrameClockLambda(2, completion, 3);
            case 4:
                return new FrameClockLambda(2, completion, 4);
            case 5:
                return new FrameClockLambda(2, completion, 5);
            default: {
                return new FrameClockLambda(2, completion, 6);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return ((FrameClockLambda) create(p1, (Continuation2) p2))
                    .invokeSuspend(UnitValue.INSTANCE);
            case 1: {
                FrameClockLambda n = (FrameClockLambda) create(p1, (Continuation2) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
            case 2: {
                ((Boolean) p1).booleanValue();
                FrameClockLambda n = (FrameClockLambda) create(p1, (Continuation2) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
            case 3: {
                return ((FrameClockLambda) create(p1, (Continuation2) p2))
                    .invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                FrameClockLambda n = (FrameClockLambda) create(p1, (Continuation2) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
            case 5: {
                FrameClockLambda n = (FrameClockLambda) create(p1, (Continuation2) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
            default: {
                FrameClockLambda n = (FrameClockLambda) create(p1, (Continuation2) p2);
                p1 = UnitValue.INSTANCE;
                n.invokeSuspend((Unit) p1);
                return (Unit) p1;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                KotlinHelpers.throwOnFailure(result);
                return Choreographer.getInstance();
            }
            case 4: {
                KotlinHelpers.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            case 1: {
                KotlinHelpers.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            case 2: {
                KotlinHelpers.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            case 3: {
                KotlinHelpers.throwOnFailure(result);
                return new Success(EmptyMap2.EMPTY);
            }
            case 5: {
                KotlinHelpers.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            default: {
                KotlinHelpers.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
        }
    }
}
