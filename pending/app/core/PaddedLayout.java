/*
 * Layout node that measures its single child with the incoming constraints and reports a layout of
 * exactly the child's size, with no alignment lines, placing through an adapter built from this
 * node and the child.
 */
package app.core;

public final class PaddedLayout extends ConfigurableState implements LayoutNodeModifier {
    public SingleArgFunction placementBlock;
    public boolean clipContent;

    @Override
    public final boolean isAutoInvalidating() {
        return false;
    }

    @Override
    public final MetricsSource measure(MeasureContext scope, TrackProvider measurable, long constraints) {
        PlaceableSize placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LambdaAdapter adapter = new LambdaAdapter(0, this, placeable);
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), adapter);
    }
}
