/*
 * Placement lambda that puts every PlaceableSize in the list at offset 0,0, in list order, so all
 * the items stack at the origin. Kind 0 places them with placeRelative and any other kind with
 * place.
 */
package app.core;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemMeasurer implements ex2 {
    public final int kind;

    public final ArrayList items;

    public ItemMeasurer(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                PlacementContext placementContext = (PlacementContext) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                // An empty list places nothing; the size is read once, before the loop.
                for (i = 0; i < size; i++) {
                    PlacementContext.placeRelative(placementContext, (PlaceableSize) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                PlacementContext otherContext = (PlacementContext) obj;
                ArrayList otherItems = this.items;
                int otherSize = otherItems.size();
                for (i = 0; i < otherSize; i++) {
                    PlacementContext.place(otherContext, (PlaceableSize) otherItems.get(i), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
