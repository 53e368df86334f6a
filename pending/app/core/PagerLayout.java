/*
 * Measures the wrapped child with the incoming constraints, reports a layout of exactly the
 * child's size with an empty map, and hands this modifier and the measured child to a deferred
 * block for placement.
 */
package app.core;

public final class PagerLayout extends ConfigurableState implements LayoutModifier {
    public float offsetX;
    public float offsetY;
    public boolean clipToBounds;

    @Override
    public final MetricsSource measure(MeasureScope measureScope, TrackProvider measurable, long constraints) {
        PlaceableSize placeable = measurable.frameAt(constraints);
        int width = placeable.width;
        int height = placeable.height;
        BranchingLambda blocks = new BranchingLambda(29, this, placeable);
        return measureScope.layout(width, height, EmptyMap2.EMPTY, blocks);
    }

    @Override
    public final boolean canScrollForward() {
        return false;
    }
}
