package app.core;

import androidx.compose.ui.layout.Placeable;

/**
 * Compose's Placeable.PlacementScope under this name: the scope a layout's placement block gets,
 * holding the real one (p21.real unwraps it), with the place calls in the static form the Java
 * placement lambdas use.
 */
public final class PlacementContext implements p21.Real {
    public final Placeable.PlacementScope scope;

    public PlacementContext(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    /** place(x, y): the position as given, whatever the layout direction. */
    public static void place(PlacementContext context, PlaceableSize placeable, int x, int y) {
        context.scope.place(placeable.placeable, x, y, 0.0f);
    }

    /** placeRelative(x, y): x is mirrored in right-to-left layouts. */
    public static void placeRelative(PlacementContext context, PlaceableSize placeable, int x, int y) {
        context.scope.placeRelative(placeable.placeable, x, y, 0.0f);
    }

    /** placeWithLayer(x, y): placed on its own graphics layer. */
    public static void placeWithLayer(PlacementContext context, PlaceableSize placeable, int x, int y) {
        // The default layer block sets nothing on the layer.
        context.scope.placeWithLayer(placeable.placeable, x, y, 0.0f, layer -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object real() {
        return scope;
    }
}
