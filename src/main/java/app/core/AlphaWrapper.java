package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * The scroll position of a single-line or multi-line text field: the orientation it scrolls in
 * (reader, a state so that a change recomposes its readers), the current offset, and the maximum
 * offset (scroll; maxOffset is the same state), which is 0 while the text fits.
 */
public final class AlphaWrapper {
    public final StateHolder reader;
    public final MutableFloatState offset;
    public final MutableFloatState scroll;
    public final MutableFloatState maxOffset;

    public AlphaWrapper(Orientation orientation, float initialOffset) {
        this.reader = ActionFactory.mutableStateOf(orientation);
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialOffset);
        this.scroll = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.maxOffset = this.scroll;
    }
}
