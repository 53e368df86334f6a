/*
 * Packs three callbacks into one Function1. kind picks which one runs on invoke, and first, second
 * and amount hold its captured values. Kind 0 draws dragState with shapeSpec inside a saved
 * renderer state. Kind 1 moves a slider's value to a clamped drag target. Kind 2 advances an
 * Animatable by one frame and reports the offset change to a callback. The four-argument
 * constructor takes any kind, while the three-argument one always builds kind 2.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionLambda2 implements Function1 {
    public final int kind;
    public final float amount;
    public final Object first;
    public final Object second;

    public ActionLambda2(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.amount = f;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long j2 = 0;
                PointerEvent pointerEvent = (PointerEvent) obj;
                DragState dragState = (DragState) this.first;
                ShapeSpec shapeSpec = (ShapeSpec) this.second;
                float f = this.amount;
                pointerEvent.b();
                DrawScope drawScope = pointerEvent.v;
                ResourceHolder resourceHolder = drawScope.w;
                // Duration and renderer state are captured before the transform, so the finally
                // block can restore both even if drawing throws.
                long duration = resourceHolder.getDuration();
                resourceHolder.getRenderer().d();
                try {
                    Bridge bridge = (Bridge) resourceHolder.primary;
                    bridge.z(f, 0.0f);
                    Renderer renderer = ((ResourceHolder) bridge.v).getRenderer();
                    long j3 = 0;
                    // j3 and j2 are both 0, so Float.intBitsToFloat gives 0.0f and both n calls
                    // pass zero offsets around the o call.
                    renderer.n(Float.intBitsToFloat((int) j3), Float.intBitsToFloat((int) j3));
                    renderer.o();
                    renderer.n(-Float.intBitsToFloat((int) j2), -Float.intBitsToFloat((int) j2));
                    drawScope.d(dragState, shapeSpec);
                } finally {
                    resourceHolder.getRenderer().p();
                    resourceHolder.setDuration(duration);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SliderState sliderState = (SliderState) this.first;
                AnimationSpec spec = (AnimationSpec) this.second;
                SliderDragState sliderDragState = (SliderDragState) obj;
                float f2 = this.amount;
                // Clamp the current drag value towards the requested amount
                float target = 0.0f;
                // Example: amount 5 with current 8 gives target 5, and amount -5 with current -8
                // gives target -5. Current values already within the bound pass through unchanged,
                // and amount 0 leaves target at 0.
                if (f2 > 0.0f) {
                    float current = ((Number) sliderDragState.e.getValue()).floatValue();
                    target = current > f2 ? f2 : current;
                } else if (f2 < 0.0f) {
                    float current = ((Number) sliderDragState.e.getValue()).floatValue();
                    target = current < f2 ? f2 : current;
                }
                float f3 = target - sliderState.value;
                // sliderDragState.a() runs when the interpolator alters the delta, or when
                // clamping or a zero amount made target differ from the current drag value.
                if (f3 != ((ValueInterpolator) spec.b).interpolate(f3) || target != ((Number) sliderDragState.e.getValue()).floatValue()) {
                    sliderDragState.a();
                }
                // Adding the delta leaves sliderState.value equal to target.
                sliderState.value += f3;
                return Unit.INSTANCE;
            }
            default: {
                Animatable animatable = (Animatable) this.first;
                Function1 function1 = (Function1) this.second;
                long longValue = ((Long) obj).longValue();
                // Long.MIN_VALUE marks an Animatable with no frame yet, so the first frame time
                // becomes the start.
                if (animatable.startTime == Long.MIN_VALUE) {
                    animatable.startTime = longValue;
                }
                float f4 = animatable.currentOffset;
                AnimationValue animationValue = new AnimationValue(f4);
                float f5 = this.amount;
                AnimationValue animationValue2 = Animatable.ZERO_VALUE;
                // With amount 0, the time comes from scope.f for the current offset. Otherwise the
                // time since the last frame is divided by amount and passed to MathUtils.H.
                // Example: startTime 1000, frame 1016, amount 2 gives MathUtils.H(8.0f).
                long j4 = f5 == 0.0f
                        ? animatable.scope.f(new AnimationValue(f4), animationValue2, animatable.value)
                        : MathUtils.H((longValue - animatable.startTime) / f5);
                AnimationValue animationValue3 = (AnimationValue) animatable.scope.z(j4, animationValue, animationValue2, animatable.value);
                AnimationScope animationScope = animatable.scope;
                AnimationValue animationValue4 = animatable.value;
                animatable.value = (AnimationValue) animationScope.q(j4, animationValue, animationValue2, animationValue4);
                float f6 = animationValue3.a;
                // Resetting startTime to this frame makes the next call measure only the time
                // since this one.
                animatable.startTime = longValue;
                // The reported value is the old offset minus the new one, so offsets 10 then 7
                // send 3.0f.
                float f7 = animatable.currentOffset - f6;
                animatable.currentOffset = f6;
                function1.invoke(Float.valueOf(f7));
                return Unit.INSTANCE;
            }
        }
    }

    public ActionLambda2(Animatable animatable, float f, Function1 function1) {
        this.kind = 2;
        this.first = animatable;
        this.amount = f;
        this.second = function1;
    }
}
