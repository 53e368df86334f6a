package app.core;

import kotlin.Unit;
import android.view.Choreographer;

// Variants of FrameClockLambda that no caller builds (FrameClockLambda is made with variant 2, by
// PlayerStateCollector, and 3, by XtreamEpgSource), moved here word for word from
// FrameClockLambda.java: the branches of create, invoke and invokeSuspend in that order. This file
// stays out of the build (pending/).
final class FrameClockLambdaCases {
    // create
    final Object create(int variant, Object p1, Object p2, Object result, Continuation2 completion) {
        switch (variant) {
            case 0:
                return new FrameClockLambda(2, completion, 0);
            case 1:
                return new FrameClockLambda(2, completion, 1);
            case 4:
                return new FrameClockLambda(2, completion, 4);
            case 5:
                return new FrameClockLambda(2, completion, 5);
            default: {
                return new FrameClockLambda(2, completion, 6);
            }
        }
    }

    // invoke
    final Object invoke(int variant, Object p1, Object p2, Object result, Continuation2 completion) {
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

    // invokeSuspend
    final Object invokeSuspend(int variant, Object p1, Object p2, Object result, Continuation2 completion) {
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
