/*
 * Places a captured placeable at offset 0, 0 in whatever PlacementContext it is invoked with, and
 * picks the placement call by kind. Kinds 0 and 4 use placeRelative, kind 5 uses placeWithLayer,
 * and kinds 1, 2, 3 and every other kind use place. Each branch returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchAction extends LambdaBase implements Function1<Object, Object>, ex2 {
    public final int kind;
    public final PlaceableSize target;

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0:
                PlacementContext.placeRelative((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementContext.place((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            case 2:
                PlacementContext.place((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            case 3:
                PlacementContext.place((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            case 4:
                PlacementContext.placeRelative((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            case 5:
                PlacementContext.placeWithLayer((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                PlacementContext.place((PlacementContext) t, this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }

    public DispatchAction(PlaceableSize placeable, int kind) {
        super(1);
        this.kind = kind;
        this.target = placeable;
    }
}
