/*
 * Sizes a single child as a square and animates its size and offset between states as a layout
 * modifier node. On attach it launches a coroutine task in the node's scope. Each measure pass
 * picks a target size and offset from isExpanded, isCollapsed and whether the child has intrinsic
 * content. It measures the child at the size sizeAnim currently shows, and starts an
 * AnimateTargetTask for size or offset whenever the matching animation's target differs. The node
 * then reports itself as that square and places the child through PlaceLambda at the target
 * offset.
 */
package app.core;

/**
 * Layout node that animates the size and offset of its child between states.
 */
public final class AnimatedIndicatorNode extends ConfigurableState
        implements SizingModifier {
    public InteractionStream interactionStream;
    public boolean isCollapsed;
    public boolean isExpanded;
    public EventChannel offsetAnim;
    public EventChannel sizeAnim;
    public float lastOffset;
    public float lastSize;

    /**
     * Launches ContinuationTask2 in this node's coroutine scope once it is attached; the task
     * receives this node.
     */
    @Override
    public final void onAttach() {
        CoroutineLauncher.launch(
                this.coroutineScope(),
                null,
                null,
                new ContinuationTask2(26, this, null),
                3);
    }

    /**
     * Measures and positions the child based on collapsed/expanded state.
     * Also starts size/offset animations on state change.
     */
    @Override
    public final MetricsSource measure(MeasureContext measureScope,
                                       TrackProvider measurable,
                                       long constraints) {
        // Whether the child reports a non-zero intrinsic size
        boolean hasContent = measurable.intrinsicHeight(PackedConstraints.maxWidth(constraints)) != 0
                && measurable.intrinsicWidth(PackedConstraints.maxHeight(constraints)) != 0;

        // Priority order: expanded always wins, then the no-content case that applies only while
        // not collapsed, then the default size.
        float targetSizeDp;
        if (this.isExpanded) {
            targetSizeDp = IndicatorTokens.pressedSize;
        } else if (!hasContent && !this.isCollapsed) {
            targetSizeDp = androidx.compose.material3.a.b_2;
        } else {
            targetSizeDp = androidx.compose.material3.a.a_2;
        }

        // The dp target becomes pixels once here, so the size comparison below and the offset
        // centring use the same pixel value.
        float targetSizePx = measureScope.toPx(targetSizeDp);
        EventChannel eventChannel = this.sizeAnim;
        // Until sizeAnim exists, the child is measured at the target itself; the cast truncates,
        // so 40.7 px becomes 40.
        int size = (int) (eventChannel != null ?
                ((Number) eventChannel.currentValue()).floatValue() :
                targetSizePx);

        // A negative animated value would produce invalid constraints, so it is rejected before
        // building them.
        if (size < 0) {
            Checks.illegalArgument("width and height must be >= 0");
        }

        // Min and max are both size in each dimension, so the child is forced to exactly size by
        // size whatever it would prefer.
        PlaceableSize pill = measurable.frameAt(ConstraintsV2Kt.create(
                size,
                size,
                size,
                size
        ));

        // Centres the indicator inside the d extent: for example d of 48 dp and a 32 dp target
        // give (48 - 32) / 2 = 8 dp, then converted back to pixels.
        float whOffset = measureScope.toPx(
                (androidx.compose.material3.a.d -
                        measureScope.toDp(targetSizePx)) / 2.0F);

        // Four cases: expanded and collapsed use the far position minus the edge inset; expanded
        // only uses the edge inset; collapsed only uses the far position; otherwise the centred
        // offset.
        float offset;
        if (this.isExpanded && this.isCollapsed) {
            offset = measureScope.toPx(
                    androidx.compose.material3.a.c_2 -
                            androidx.compose.material3.a.a_2 -
                            androidx.compose.material3.a.e) -
                    measureScope.toPx(IndicatorTokens.edgeInset);
        } else if (this.isExpanded && !this.isCollapsed) {
            offset = measureScope.toPx(IndicatorTokens.edgeInset);
        } else if (this.isCollapsed) {
            offset = measureScope.toPx(
                    androidx.compose.material3.a.c_2 -
                            androidx.compose.material3.a.a_2 -
                            androidx.compose.material3.a.e);
        } else {
            offset = whOffset;
        }

        EventChannel eventChannel2 = this.sizeAnim;
        Float currentSize = (eventChannel2 == null) ? null : (Float) eventChannel2.targetState.getValue();

        // Relaunches only when no animation exists yet or its target differs, so repeated measure
        // passes with the same state do not restart the animation.
        if (currentSize == null || currentSize.floatValue() != targetSizePx) {
            CoroutineLauncher.launch(this.coroutineScope(), null, null,
                    new AnimateTargetTask(this, targetSizePx, null, 0), 3);
        }

        EventChannel eventChannel3 = this.offsetAnim;

        Float currentOffset = (eventChannel3 == null) ?
                null :
                (Float) eventChannel3.targetState.getValue();

        // Offset uses the same rule as size; the last argument 1 selects offset, while 0 above
        // selects size.
        if (currentOffset == null ||
                currentOffset.floatValue() != offset) {
            CoroutineLauncher.launch(this.coroutineScope(), null, null,
                    new AnimateTargetTask(this, offset, null, 1), 3);
        }

        // Seeds both remembered values together on the first pass where both are still NaN, from
        // the targets computed in this pass.
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = targetSizePx;
            this.lastOffset = offset;
        }

        // The reported size is the animated size in both dimensions, independent of the incoming
        // constraints.
        return measureScope.layout(
                size,
                size,
                LayoutDefaults.emptyLines,
                new PlaceLambda(pill, this, offset));
    }

    /**
     * Returning false opts this node out of automatic invalidation when it is updated.
     */
    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
