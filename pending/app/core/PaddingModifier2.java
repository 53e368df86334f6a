/*
 * Layout modifier that pads a single child: the incoming constraints shrink by the total padding
 * in pixels, the child is measured under them, and the reported size is the child's size plus
 * padding, clamped back into the original constraints.
 */
package app.core;

public final class PaddingModifier2 extends ConfigurableState implements LayoutModifier {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean clipContent;

    public final MetricsSource measure(MeasureScope measureScope, TrackProvider trackProvider, long j) {
        int horizontal = measureScope.roundToPx(this.paddingLeft) + measureScope.roundToPx(this.paddingRight);
        int vertical = measureScope.roundToPx(this.paddingTop) + measureScope.roundToPx(this.paddingBottom);
        PlaceableSize placeable = trackProvider.frameAt(Constraints.offset(j, -horizontal, -vertical));
        // E.g. 16 px on each side and a max width of 300: the child gets at most 268, and a 200 px
        // child gives 232.
        int width = Constraints.constrainWidth(placeable.width + horizontal, j);
        int height = Constraints.constrainHeight(placeable.height + vertical, j);
        return measureScope.layout(width, height, EmptyMap2.INSTANCE, new LambdaAdapter(1, this, placeable));
    }
}
