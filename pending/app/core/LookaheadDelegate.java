/*
 * Lookahead-pass coordinator bound to one LayoutNode: it keeps its own position and measure
 * result, and forwards size, tree node, layout direction and snapshot to the wrapped node. Its
 * parent and next coordinators are the lookahead delegates of the wrapped node's parent and child.
 * setMeasureResult stores a result, records the packed measured size and copies alignment lines,
 * telling the lookahead pass when they change. Placement runs placeAt, then setPosition, then
 * placeMeasured, and requireMeasureResult throws until a result has been set, so measuring must
 * come first.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;

public abstract class LookaheadDelegate extends NodeCoordinator implements TrackProvider {
    public final LayoutNode wrapped;
    public long position;
    public final DelegateCoordinates measureScope;
    public MetricsSource measureResult;
    /**
     * Null until a measure result first brings a change in lines; after that the same map is
     * cleared and refilled rather than replaced.
     */
    public LinkedHashMap alignmentLines;
    public final IntValueMap scratch;

    public LookaheadDelegate(LayoutNode layoutNode) {
        this.wrapped = layoutNode;
        this.position = 0;
        this.measureScope = new DelegateCoordinates(this);
        IntValueMap defaultMap = IntValueMaps.DEFAULT;
        this.scratch = new IntValueMap();
    }

    @Override
    public final NodeCoordinator getParentCoordinator() {
        // The root has no parent node, so it yields null here, just as a node with no child yields
        // null in getNextCoordinator.
        LayoutNode layoutNode = this.wrapped.parentNode;
        if (layoutNode != null) {
            return layoutNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final PlayerConfig getMeasureScope() {
        return this.measureScope;
    }

    @Override
    public final NodeCoordinator getNextCoordinator() {
        LayoutNode layoutNode = this.wrapped.childNode;
        if (layoutNode != null) {
            return layoutNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final LayoutTreeNode getLayoutNode() {
        return this.wrapped.treeNode;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final float getWidth() {
        return this.wrapped.getWidth();
    }

    @Override
    public final float getHeight() {
        return this.wrapped.getHeight();
    }

    public void placeMeasured() {
        requireMeasureResult().flush();
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final MetricsSource requireMeasureResult() {
        // Callers must have passed a non-null result to setMeasureResult first: placeMeasured and
        // setPosition both reach this and throw until then.
        MetricsSource measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        throw ComposeSupport.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }

    @Override
    public final void placeAt(long newPosition, float zIndex, Function1 layerBlock) {
        setPosition(newPosition);
        // With shallowPlacing set, only the position is recorded and the measure result is not
        // flushed.
        if (shallowPlacing) {
            return;
        }
        placeMeasured();
    }

    @Override
    public final void placeSelf() {
        // Re-placing at the current position means setPosition sees no move, so nothing is
        // invalidated, but rulers are still refreshed.
        placeAt(this.position, 0.0f, null);
    }

    public final void setPosition(long newPosition) {
        // Only a real move notifies the lookahead pass, which may be absent, and invalidates
        // alignment lines.
        if (!IntPairLong.equal(this.position, newPosition)) {
            this.position = newPosition;
            LayoutNode layoutNode = this.wrapped;
            LookaheadPass pass = layoutNode.treeNode.layoutDelegate.lookaheadPass;
            if (pass != null) {
                pass.notifyCoordinatesMoved();
            }
            NodeCoordinator.invalidateAlignmentLines(layoutNode);
        }
        // Rulers are refreshed on every call made outside alignment placing, whether or not the
        // position moved.
        if (!placingForAlignment) {
            updateRulers(requireMeasureResult());
        }
    }

    @Override
    public final Object snapshot() {
        return this.wrapped.snapshot();
    }

    @Override
    public final Context2 getLayoutDirection() {
        return this.wrapped.treeNode.layoutDirection;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    /**
     * Sums positions up the parent chain, leaving out the ancestor's own. With excludeMotionFrame
     * set, delegates placed under a motion frame add nothing. For example, this at (10,0) and its
     * parent at (5,5), with the grandparent as ancestor, give (15,5). The ancestor must lie on the
     * chain, or the null checks fail at the root.
     */
    public final long distanceTo(LookaheadDelegate ancestor, boolean excludeMotionFrame) {
        long offset = 0;
        LookaheadDelegate current = this;
        while (!current.equals(ancestor)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrame) {
                offset = IntPairLong.plus(offset, current.position);
            }
            LayoutNode layoutNode = current.wrapped.parentNode;
            ComposeHelpers2.checkNotNull(layoutNode);
            current = layoutNode.getLookaheadDelegate();
            ComposeHelpers2.checkNotNull(current);
        }
        return offset;
    }

    public static final void setMeasureResult(LookaheadDelegate lookaheadDelegate, MetricsSource metricsSource) {
        if (metricsSource != null) {
            // For example, limit 100 and count 40 give (100 << 32) | 40; the mask keeps a negative
            // count from spilling into the high half.
            int limit = metricsSource.getLimit();
            // both dimensions packed into one long, the first in the high half
            lookaheadDelegate.setMeasuredSize(metricsSource.getCount() & 0xffffffffL | (long) limit << 32);
        } else {
            lookaheadDelegate.setMeasuredSize(0L);
        }
        // Lines are copied only for a new non-null result when either side has lines and the two
        // differ. The lookahead pass must exist then, and it is told before the map is rewritten.
        boolean e = ComposeHelpers2.areEqual(lookaheadDelegate.measureResult, metricsSource);
        if (!e && metricsSource != null) {
            LinkedHashMap linkedHashMap = lookaheadDelegate.alignmentLines;
            if (((linkedHashMap != null && !linkedHashMap.isEmpty()) || !metricsSource.getValues().isEmpty()) && !ComposeHelpers2.areEqual(metricsSource.getValues(), lookaheadDelegate.alignmentLines)) {
                LookaheadPass pass = lookaheadDelegate.wrapped.treeNode.layoutDelegate.lookaheadPass;
                ComposeHelpers2.checkNotNull(pass);
                pass.alignments.onAlignmentsChanged();
                LinkedHashMap lines = lookaheadDelegate.alignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap();
                    lookaheadDelegate.alignmentLines = lines;
                } else {
                    lines.clear();
                }
                lines.putAll(metricsSource.getValues());
            }
        }
        // Stored last, because the comparisons above need the previous result.
        lookaheadDelegate.measureResult = metricsSource;
    }
}
