package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A text field's scrollable state: scrolling hands on to source, and it can scroll forward while
 * the position's offset is below its maximum and backward while the offset is above 0 (both
 * derived states, so their readers recompose only when the answer changes).
 */
public final class ScrollableAdapter implements ScrollSource {
    private final ScrollSource source;
    private final State<Boolean> canScrollForward;
    private final State<Boolean> canScrollBackward;

    public ScrollableAdapter(ScrollSource source, AlphaWrapper position) {
        this.source = source;
        this.canScrollForward = SnapshotStateKt.derivedStateOf(
                () -> position.offset.getFloatValue() < position.scroll.getFloatValue());
        this.canScrollBackward = SnapshotStateKt.derivedStateOf(() -> position.offset.getFloatValue() > 0.0f);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        return this.source.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return this.source.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return this.source.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return this.canScrollForward.getValue();
    }

    @Override
    public boolean getCanScrollBackward() {
        return this.canScrollBackward.getValue();
    }

    @Override
    public boolean getLastScrolledForward() {
        return this.source.getLastScrolledForward();
    }

    @Override
    public boolean getLastScrolledBackward() {
        return this.source.getLastScrolledBackward();
    }
}
