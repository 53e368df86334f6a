/*
 * Lays out one track frame during a measure pass. invoke treats its three arguments as a measure
 * scope, a track provider and constraints. It fetches the frame for the constraints' seed and
 * returns a layout of exactly that frame's width and height, whose placement step is a
 * PlaceableLambda holding the frame and the stored borders.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class ElementMapper extends LambdaBase implements Function3<Object, Object, Object, Object> {
    public final BorderSpec $borders;

    public ElementMapper(BorderSpec BorderSpec) {
        super(3);
        this.$borders = BorderSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope MeasureScope = (MeasureScope) obj;
        Constraints constraints = (Constraints) obj3;
        // The casts fix the argument order: scope first, provider second, constraints third. Any
        // other order throws ClassCastException. The size comes from the frame, and the
        // constraints only supply the seed.
        PlaceableSize placeable = ((TrackProvider) obj2).frameAt(constraints.seed);
        int i = placeable.width;
        int i2 = placeable.height;
        PlaceableLambda placeableLambda = new PlaceableLambda(10, placeable, this.$borders);
        return MeasureScope.layout(i, i2, EmptyMap2.value, placeableLambda);
    }
}
