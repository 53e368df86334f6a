/*
 * Lays out a single child that may grow without bound along one axis, vertical when isVertical is
 * set and horizontal otherwise, while this node keeps its own size within the incoming
 * constraints. measure turns the child's overflow into a scroll range and writes it into the
 * shared ScrollState. It clamps the current position to that range, records the viewport length,
 * and then passes placement to a PlacementBlock. applySemantics marks the node as a scrollable
 * container and exposes the range on the matching axis only. The intrinsic queries lift the limit
 * on the scrolling axis so the child reports its full size.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference;

public final class ScrollingLayoutNode extends InspectorValueInfo implements LayoutModifier, SemanticsModifierNode {
    public ScrollState scrollState;
    public boolean isVertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // The argument is the available height; for vertical scrolling the child is asked as if
        // height were unlimited.
        return measurable.minIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicWidth(this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Intrinsics.z(j, this.isVertical ? Orientation.Vertical : Orientation.Horizontal);
        int childMaxHeight = this.isVertical ? Integer.MAX_VALUE : Constraints.getMaxHeight(j);
        // The child gets zero minimums, keeps the incoming maximum on the cross axis and gets
        // Integer.MAX_VALUE on the scrolling axis, so it can be taller or wider than the viewport.
        Placeable placeable = measurable.measure(Constraints.copy(j, 0, this.isVertical ? Constraints.getMaxWidth(j) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = placeable.width;
        int maxWidth = Constraints.getMaxWidth(j);
        // This node never reports a size larger than the constraints allow, even though the child
        // may.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.getMaxHeight(j);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The overflow becomes the scroll range. A child 1500 high in a 1000 max height gives 500;
        // it is never negative because the clamped size is at most the child's size.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!this.isVertical) {
            scrollRange = horizontalRange;
        }
        ScrollState state = this.scrollState;
        IntStateHolder maxValue = state.d;
        IntStateHolder value = state.a;
        // The maximum is stored before the clamp below, so the position is checked against the new
        // range.
        maxValue.set(scrollRange);
        // Clamp the current position to the new range inside a separate snapshot scope.
        StateSnapshot snapshot = SnapshotHelpers.current();
        UnaryCallback readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // restore runs in finally, so the previous snapshot is put back even if the clamp throws.
        StateSnapshot previous = SnapshotHelpers.enter(snapshot);
        try {
            // If content shrank, a position of 700 with a range of 500 becomes 500; a position
            // already inside the range is left unchanged.
            if (value.get() > scrollRange) {
                value.set(scrollRange);
            }
        } finally {
            SnapshotHelpers.restore(snapshot, previous, readObserver);
        }
        ScrollState currentState = this.scrollState;
        // The viewport length is taken on the scrolling axis: the clamped height when vertical,
        // otherwise the clamped width.
        int viewport = this.isVertical ? height : width;
        currentState.b.set(viewport);
        PlacementBlock placementBlock = new PlacementBlock(this, scrollRange, placeable, 2);
        // The reported size is the clamped one, and the child is positioned later by the placement
        // block using the scroll range.
        return measureScope.layout(width, height, NoAlignmentLines.VALUE, placementBlock);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        PropertyReference[] properties = SemanticsPropertyDelegates.properties;
        SemanticsKey containerKey = SemanticsKeys.scrollableContainer;
        PropertyReference[] delegates = SemanticsPropertyDelegates.properties;
        PropertyReference containerProperty = delegates[6];
        containerKey.set(semanticsPropertyReceiver, Boolean.TRUE);
        // Both axis functions are bound to this node, one with selector 0 and one with selector 1,
        // so they read the scroll state when queried.
        ScrollAxisRange range = new ScrollAxisRange(new ScrollAxisFunction(this, 0), new ScrollAxisFunction(this, 1));
        // Only the axis that scrolls gets a range key; the other axis is left unset.
        if (this.isVertical) {
            SemanticsKey verticalKey = SemanticsKeys.verticalScrollAxisRange;
            PropertyReference verticalProperty = delegates[12];
            verticalKey.set(semanticsPropertyReceiver, range);
            return;
        }
        SemanticsKey horizontalKey = SemanticsKeys.horizontalScrollAxisRange;
        PropertyReference horizontalProperty = delegates[11];
        horizontalKey.set(semanticsPropertyReceiver, range);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // The argument is the available width; for horizontal scrolling the child is asked as if
        // width were unlimited.
        return measurable.minIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.isVertical ? Integer.MAX_VALUE : i);
    }
}
