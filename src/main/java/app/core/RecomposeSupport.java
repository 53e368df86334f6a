package app.core;

import java.util.List;

/** Steps of the Recomposer frame copy: clear the frame's working state, refill pending inserts. */
public final class RecomposeSupport {
    private RecomposeSupport() {
    }

    public static void clearRecompositionState(FrameRecomposer recomposer, List toRecompose, List toInsert, List toApply,
            OpenAddressSet toLateApply, OpenAddressSet toComplete, OpenAddressSet modifiedValues, OpenAddressSet alreadyComposed) {
        synchronized (recomposer.stateLock) {
            toRecompose.clear();
            toInsert.clear();
            toApply.clear();
            toLateApply.clear();
            toComplete.clear();
            modifiedValues.clear();
            alreadyComposed.clear();
        }
    }

    public static void fillPendingInserts(List toInsert, FrameRecomposer recomposer) {
        toInsert.clear();
    }
}
