package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A scrollable state over a delta function (Compose's ScrollableState(consumeScrollDelta)): each
 * scroll hands its deltas to the function, which returns what it consumed.
 */
public final class DerivedScrollReader implements ScrollSource {
    private final ScrollableState state;

    public DerivedScrollReader(Function1<Float, Float> onDelta) {
        this.state = ScrollableStateKt.ScrollableState(onDelta);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        return this.state.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return this.state.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return this.state.isScrollInProgress();
    }
}
