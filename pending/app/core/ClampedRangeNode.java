/*
 * Turns optional minimum and maximum width and height, with NaN meaning unset, into packed
 * constraints and applies them around a TrackProvider. computeConstraints derives those
 * constraints afresh on every call from the four fields and the measureScope's g0 results, so the
 * overrides share no cached state. C, G, v and x0 return the fixed size on one axis when the
 * constraints pin it; otherwise they pass an adjusted i to the provider and adjust its answer. d
 * merges the node's constraints with the incoming j, measures through trackProvider.measure and
 * hands the measured size to measureScope.A.
 */
package app.core;

import kotlin.collections.EmptyMap;
import app.core.bx3;
import app.core.ek4;
import app.core.qe4;

public final class ClampedRangeNode extends ConfigurableState implements bx3 {
    public float minWidth;
    public float maxWidth;
    public boolean reversed;
    public float minHeight;
    public float maxHeight;

    @Override
    public final int C(qe4 nodeCoordinator, TrackProvider trackProvider, int i) {
        long constraints = computeConstraints(nodeCoordinator);
        // When the constraints fix the width, that width is returned without asking trackProvider.
        if (TimeSeed.isWidthFixed(constraints)) {
            return TimeSeed.maxWidth(constraints);
        }
        // With reversed set, i reaches nextIndex unchanged; otherwise it first passes through
        // ConstraintsHelper.requestIndex. The provider's answer always passes through clampResult
        // with the same constraints.
        return ConstraintsHelper.clampResult(trackProvider.nextIndex(reversed ? i : ConstraintsHelper.requestIndex(i, constraints)), constraints);
    }

    // Unset (NaN) bounds fall back to 0 for minimums and Integer.MAX_VALUE for maximums.
    public final long computeConstraints(ek4 measureScope) {
        boolean noMaxWidth = Float.isNaN(this.maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!noMaxWidth) {
            maxWidthPx = measureScope.g0(this.maxWidth);
            // Negative g0 results are clamped to zero, so every bound stays non-negative.
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = measureScope.g0(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = measureScope.g0(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // A minimum may not exceed the maximum on its axis; a maxWidth yielding 100 caps a
            // minWidth yielding 150 at 100.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            // A minimum that ends at Integer.MAX_VALUE, for example an unset maxWidth with a g0
            // result of Integer.MAX_VALUE, becomes 0 instead.
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int heightPx = measureScope.g0(this.minHeight);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx > maxHeightPx) {
                heightPx = maxHeightPx;
            }
            // Height follows the same rule: a clamped minimum equal to Integer.MAX_VALUE leaves
            // minHeightPx at its initial 0.
            if (heightPx != Integer.MAX_VALUE) {
                minHeightPx = heightPx;
            }
        }
        return ConstraintsHelper.packConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int G(qe4 lookaheadCapablePlaceable, TrackProvider trackProvider, int i) {
        long computeConstraints = computeConstraints(lookaheadCapablePlaceable);
        if (TimeSeed.isWidthFixed(computeConstraints)) {
            return TimeSeed.maxWidth(computeConstraints);
        }
        // Same shape as C, but the provider is asked through resolveRow.
        return ConstraintsHelper.clampResult(trackProvider.resolveRow(reversed ? i : ConstraintsHelper.requestIndex(i, computeConstraints)), computeConstraints);
    }

    @Override
    public final int v(qe4 nodeCoordinator, TrackProvider trackProvider, int i) {
        long constraints = computeConstraints(nodeCoordinator);
        if (TimeSeed.isHeightFixed(constraints)) {
            return TimeSeed.maxHeight(constraints);
        }
        // v and x0 mirror C and G on the height axis with the helpers swapped: unless reversed,
        // the input goes through clampResult, and the provider's answer always goes through
        // requestIndex.
        return ConstraintsHelper.requestIndex(trackProvider.countRange(reversed ? i : ConstraintsHelper.clampResult(i, constraints)), constraints);
    }

    @Override
    public final int x0(qe4 nodeCoordinator, TrackProvider trackProvider, int i) {
        long constraints = computeConstraints(nodeCoordinator);
        if (TimeSeed.isHeightFixed(constraints)) {
            return TimeSeed.maxHeight(constraints);
        }
        return ConstraintsHelper.requestIndex(trackProvider.lookupPosition(reversed ? i : ConstraintsHelper.clampResult(i, constraints)), constraints);
    }

    @Override
    public final MetricsSource d(ek4 measureScope, TrackProvider trackProvider, long j) {
        long constraints = computeConstraints(measureScope);
        // With reversed set, the incoming constraints and the node's own go to
        // ConstraintsHelper.fitConstraints instead of the per-axis merge below.
        if (this.reversed) {
            j = ConstraintsHelper.fitConstraints(j, constraints);
        } else {
            int minWidthPx;
            // For each bound, a set field wins outright; an unset one keeps the incoming value
            // from j, held on the correct side of the node's opposite bound so the pair cannot
            // cross.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = TimeSeed.minWidth(constraints);
            } else {
                minWidthPx = TimeSeed.minWidth(j);
                int maxWidthLimit = TimeSeed.maxWidth(constraints);
                // Example: an incoming min width of 500 against a node max width of 300 becomes
                // 300.
                if (minWidthPx > maxWidthLimit) {
                    minWidthPx = maxWidthLimit;
                }
            }
            int maxWidthPx;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = TimeSeed.maxWidth(constraints);
            } else {
                maxWidthPx = TimeSeed.maxWidth(j);
                int minWidthLimit = TimeSeed.minWidth(constraints);
                if (maxWidthPx < minWidthLimit) {
                    maxWidthPx = minWidthLimit;
                }
            }
            int minHeightPx;
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = TimeSeed.minHeight(constraints);
            } else {
                minHeightPx = TimeSeed.minHeight(j);
                int maxHeightLimit = TimeSeed.maxHeight(constraints);
                if (minHeightPx > maxHeightLimit) {
                    minHeightPx = maxHeightLimit;
                }
            }
            int maxHeightPx;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = TimeSeed.maxHeight(constraints);
            } else {
                maxHeightPx = TimeSeed.maxHeight(j);
                int minHeightLimit = TimeSeed.minHeight(constraints);
                if (maxHeightPx < minHeightLimit) {
                    maxHeightPx = minHeightLimit;
                }
            }
            long packConstraints = ConstraintsHelper.packConstraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
            j = packConstraints;
        }
        // The merged constraints are used once to measure. The placeable's width and height become
        // the reported size, with an empty map and a PlacementLambda built from the placeable with
        // argument 6.
        PlaceableSize placeable = trackProvider.measure(j);
        int i = placeable.width;
        int i2 = placeable.height;
        return measureScope.A(i, i2, EmptyMap.INSTANCE, new PlacementLambda(placeable, 6));
    }
}
