/*
 * Measures a child at the incoming constraints, after first publishing those constraints into a
 * state flow that collect lets callers await.
 */
package app.core;

public final class TimelineLayoutPolicy implements LayoutMeasurer, FlowProvider {
    public final MutableValueFlow timeState;

    public TimelineLayoutPolicy() {
        long j = TimeConstants.initialValue;
        this.timeState = CoroutineLauncher.stateFlowOf(new ConstraintsBox(j));
    }

    @Override
    public final MetricsSource measure(MeasureScope measureScope, TrackProvider trackProvider, long constraints) {
        ConstraintsBox box = new ConstraintsBox(constraints);
        // Publishing comes before frameAt, so collectors see each pass's constraints; until the
        // first pass the flow holds TimeConstants.initialValue.
        this.timeState.updateState(null, box);
        PlaceableSize size = trackProvider.frameAt(constraints);
        return measureScope.A(size.width, size.height, EmptyMap.v, new PlacementLambda(size, 1));
    }

    @Override
    public final Object collect(StateContinuation stateContinuation) {
        return FlowUtils.await(new StateFlowSource(this.timeState, 5), stateContinuation);
    }
}
