/*
 * Runs one animation frame per call. It takes a frame time as a Long and snapshots the state's
 * converter and current value into a new AnimationFrame. It advances that frame against threshold
 * through CoroutineUtils, then publishes it in the shared lock.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimationStep implements Function1 {

    public final AnimationLock lock;
    public final Object key;
    public final AnimationState state;
    public final AnimationSpec spec;
    public final AnimationHolder holder;
    public final float threshold;
    public final Function1 next;

    public AnimationStep(AnimationLock lock, Object key, AnimationState state, AnimationSpec spec, AnimationHolder holder, float threshold, Function1 next) {

        this.lock = lock;
        this.key = key;
        this.state = state;
        this.spec = spec;
        this.holder = holder;
        this.threshold = threshold;
        this.next = next;
    }

    public Object invoke(Object obj) {
        // A null or non-Long argument throws here, before any frame is built.
        long longValue = (Long) obj;
        AnimationState animationstate = state;
        ValueConverter converter = animationstate.converter();
        Object snapshotvalue = animationstate.currentValue();
        AnimationFrame animationframe = new AnimationFrame(key, converter, spec, longValue, snapshotvalue, longValue, new StepLambda(1, holder));
        CoroutineUtils.advanceFrame(animationframe, longValue, threshold, animationstate, holder, next);
        // The frame is stored only after advanceFrame returns, so lock.value never holds a frame
        // that has not been advanced yet.
        lock.value = animationframe;
        return Unit.INSTANCE;
    }
}
