/*
 * Tracks a two-float offset packed into a long, along one orientation, and works out how far to
 * scroll so that a bounds rectangle fits the viewport. computeOffsetFraction picks a rectangle
 * from the bounds providers queued in velocityTracker, or falls back to the attached anchorInfo
 * when hasAnchors is set, and passes its start, its extent and the viewport extent to a
 * ScrollSpec. setOffset stores each new offset and can set isAnimating when the previous offset
 * was within 0.5 of the anchor. launchAnimation starts a coroutine that receives the ScrollSpec
 * read from the composition local. Orientation ordinal 0 uses top/bottom and the low 32 bits of
 * packed values; ordinal 1 uses left/right and the high 32 bits.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineStart;

public final class SwipeAnchorState extends ConfigurableState implements CompositionLocalReader, RemeasureAware {
    public final ScrollLogic draggableState;
    public Orientation orientation;
    public boolean enabled;

    /**
     * Its queue holds BoundsRequest entries, which computeOffsetFraction scans from the highest
     * index down to 0.
     */
    public final RequestBatch velocityTracker;
    /**
     * Two floats packed into one long and read through CoroutineUtils.toSize; it starts at 0, and
     * for 0 computeOffsetFraction returns 0.
     */
    public long offset;
    /**
     * findAnchorInfo uses this only while it reports itself attached.
     */
    public PlayerConfig anchorInfo;
    public boolean isAnimating;
    /**
     * While set, launchAnimation reports the overlap through dh3.c and setOffset skips its anchor
     * check.
     */
    public boolean animationRunning;
    /**
     * When set, computeOffsetFraction may fall back to findAnchorInfo, and setOffset skips its
     * anchor check.
     */
    public boolean hasAnchors;

    public SwipeAnchorState(Orientation orientation, ScrollLogic draggableState, boolean enabled) {
        this.orientation = orientation;
        this.draggableState = draggableState;
        this.enabled = enabled;
        velocityTracker = new RequestBatch(0);
        offset = 0L;
    }

    /**
     * Static helper that takes the state explicitly. It returns the animationSpec distance for the
     * chosen bounds, or 0 when the offset is zero or no bounds are found.
     */
    public static final float computeOffsetFraction(SwipeAnchorState _this, ScrollSpec animationSpec) {
        float offsetFraction;
        if (!PackedSize.equal(_this.offset, 0L)) {
            IdentityArrayList queue = _this.velocityTracker.queue;
            ResultHolder2 playerConfig = null;
            // Scans only when the last index lies inside the backing array. An empty queue (size
            // 0, index -1) also passes this test, and the loop then exits at once.
            if (queue.size - 1 < queue.content.length) {
                int i = queue.size - 1;
                while (true) {
                    if (-1 >= i) {
                        break;
                    }
                    // Every provider up to the stopping point is invoked on each scan, and a null
                    // result is skipped without changing the choice.
                    ResultHolder2 anchorInfo2 = (ResultHolder2) ((BoundsRequest) queue.content[i]).boundsProvider.invoke();
                    if (anchorInfo2 != null) {
                        long size = anchorInfo2.getSize();
                        long viewportSize = CoroutineUtils.toSize(_this.offset);
                        int ordinal = _this.orientation.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The sign from Float.compare is kept as a float: it is positive when
                            // the bounds are larger than the viewport on this axis, and zero or
                            // negative when they fit.
                            offsetFraction = Float.compare(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (viewportSize >> 32)));
                        } else {
                            offsetFraction = Float.compare(Float.intBitsToFloat((int) (size & 4294967295L)), Float.intBitsToFloat((int) (viewportSize & 4294967295L)));
                        }
                        // Example with queue [A, B, C]: if C fits and B is larger, C is kept and
                        // the scan stops at B. If C is already larger, C is chosen. If all three
                        // fit, A wins because it is the last one scanned.
                        if (offsetFraction > 0.0f) {
                            if (playerConfig == null) {
                                playerConfig = anchorInfo2;
                            }
                            break;
                        } else {
                            playerConfig = anchorInfo2;
                        }
                    }
                    i--;
                }
            }
            // When no queued bounds were found, the attached anchor is used only if hasAnchors is
            // set.
            if (playerConfig == null) {
                if (_this.hasAnchors) {
                    playerConfig = _this.findAnchorInfo();
                }
                if (playerConfig == null) {
                    return 0.0f;
                }
            }
            // Start and extent come from the chosen rectangle's edges on the axis, measured
            // against the matching half of the viewport size.
            long viewportSize2 = CoroutineUtils.toSize(_this.offset);
            int ordinal2 = _this.orientation.ordinal();
            if (ordinal2 == 0) {
                float f = playerConfig.top;
                return animationSpec.calculateScrollDistance(f, playerConfig.bottom - f, Float.intBitsToFloat((int) (viewportSize2 & 4294967295L)));
            }
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            float f2 = playerConfig.left;
            return animationSpec.calculateScrollDistance(f2, playerConfig.right - f2, Float.intBitsToFloat((int) (viewportSize2 >> 32)));
        }
        return 0.0f;
    }

    /**
     * Returns null when this state is detached, when anchorInfo is null, or when anchorInfo
     * reports itself detached. Otherwise it passes anchorInfo to the coordinates from
     * SilentTraces.requireCoordinates and returns that result.
     */
    public final ResultHolder2 findAnchorInfo() {
        if (this.isAttached) {
            j95 coordinates = SilentTraces.requireCoordinates(this);
            PlayerConfig playerConfig = this.anchorInfo;
            if (playerConfig != null) {
                if (!playerConfig.isAttached()) {
                    playerConfig = null;
                }
                if (playerConfig != null) {
                    return coordinates.d(playerConfig, false);
                }
            }
        }
        return null;
    }

    public final boolean isNearAnchor(ResultHolder2 anchor, long currentOffset) {
        long delta = computeAnimationOffset(anchor, currentOffset);
        // True when both halves of the packed distance are within 0.5. computeAnimationOffset
        // leaves one half at 0, so only the axis distance decides: 0.4 is near and 0.6 is not.
        return Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) <= 0.5f;
    }

    public final void launchAnimation() {
        LocalKey localKey = SharedInstances.localScrollSpec;
        ScrollSpec spec = (ScrollSpec) ClickShape.readLocal(this, localKey);
        // A call while animationRunning is set is only reported; the new coroutine is still
        // launched.
        if (this.animationRunning) {
            dh3.c("launchAnimation called when previous animation was running");
        }
        ((ScrollSpec) ClickShape.readLocal(this, localKey)).getClass();
        ScrollSpec.DEFAULT.getClass();
        gn8 animatable = new gn8(ScrollSpecDefaults.animationSpec);
        // With CoroutineStart.UNDISPATCHED, the coroutine runs in the caller's thread up to its
        // first suspension before this method returns. The job receives this state, a gn8 built
        // from ScrollSpecDefaults.animationSpec, and the spec read at the top.
        CoroutineLauncher.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new ResumableJob(this, animatable, spec, null, 9), 1);
    }

    /**
     * Packs the ScrollSpec distance into the half that matches the orientation and leaves the
     * other half at 0. A distance of 12.5 goes into the high 32 bits for ordinal 1 and into the
     * low 32 bits for ordinal 0.
     */
    public final long computeAnimationOffset(ResultHolder2 anchor, long currentOffset) {
        long viewportSize = CoroutineUtils.toSize(currentOffset);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ScrollSpec spec = (ScrollSpec) ClickShape.readLocal(this, SharedInstances.localScrollSpec);
                float f = anchor.left;
                return ((long) Float.floatToRawIntBits(spec.calculateScrollDistance(f, anchor.right - f, Float.intBitsToFloat((int) (viewportSize >> 32))))) << 32;
            }
            throw new NoWhenBranchMatchedException();
        }
        ScrollSpec spec2 = (ScrollSpec) ClickShape.readLocal(this, SharedInstances.localScrollSpec);
        float f2 = anchor.top;
        float distance = spec2.calculateScrollDistance(f2, anchor.bottom - f2, Float.intBitsToFloat((int) (viewportSize & 4294967295L)));
        long j = 0;
        return (j << 32) | (Float.floatToRawIntBits(distance) & 4294967295L);
    }

    @Override
    public final boolean canScrollFurther() {
        // Always false for this state.
        return false;
    }

    @Override
    public final void setOffset(long delta) {
        int comparison;
        // The previous value is kept because the anchor check below measures against it, not
        // against the new offset.
        long j = this.offset;
        // Stored before any check, so computeOffsetFraction sees the new offset even when this
        // method returns early.
        this.offset = delta;
        int ordinal = this.orientation.ordinal();
        if (ordinal == 0) {
            // Only the axis half of the new and old values goes to Checks.D, taken as raw ints.
            comparison = Checks.D((int) (delta & 4294967295L), (int) (j & 4294967295L));
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            comparison = Checks.D((int) (delta >> 32), (int) (j >> 32));
        }
        // The anchor check runs only when that result is negative and neither animationRunning nor
        // hasAnchors is set. isAnimating is then set only if an anchor exists and was near the old
        // offset.
        if (comparison < 0 && !this.animationRunning && !this.hasAnchors) {
            ResultHolder2 anchorInfo = findAnchorInfo();
            if (anchorInfo == null || !isNearAnchor(anchorInfo, j)) {
                return;
            }
            this.isAnimating = true;
        }
    }
}
