package app.core;

import java.util.List;

/**
 * The Recomposer as NavHostLambda's copy of its frame reads it (state lock, frame clock, pending
 * invalidations, recompose and apply). The real Recomposer runs the frames; this is the shape of
 * the copy only.
 */
public abstract class FrameRecomposer {
    public final Object stateLock = new Object();
    public final ObjectVector pendingInvalidations = new ObjectVector();
    public androidx.compose.runtime.BroadcastFrameClock frameClock;
    public Object removedCompositions;

    public abstract boolean hasFrameAwaiters();

    public abstract void recordModifications();

    public abstract CompositionUnit recompose(CompositionUnit composition, OpenAddressSet modifiedValues);

    public abstract void handleError(Throwable error, Object composition);

    public abstract List knownCompositions();

    public abstract Object insertMovableContent(List references, OpenAddressSet modifiedValues);

    public abstract void deriveState();
}
