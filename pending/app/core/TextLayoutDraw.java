/*
 * Draw callback that lays the captured text out through its owner's layout factory at the captured
 * size and offset, left to right, and draws the result into the draw scope it receives.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextLayoutDraw extends LambdaBase implements Function1<Object, Object> {

    public TextLayoutDraw(LayoutOwner textLayoutState, PlaceableSize layout, long textOffset) {
        super(1);
        this.owner = textLayoutState;
        this.layout = layout;
        this.offset = textOffset;
    }

    public final PlaceableSize layout;
    public final long offset;
    public final LayoutOwner owner;

    @Override public final Object invoke(Object obj) {
        LayoutDrawScope drawScope = (LayoutDrawScope) obj;
        TextLayoutFactory textLayoutFactory = this.owner.layoutState.factory;
        PlaceableSize textLayout = this.layout;
        // Height goes in the high 32 bits and width in the low 32 bits. Example: height 2 and
        // width 3 give 0x0000000200000003. The 0xFFFFFFFFL mask stops a negative width from
        // sign-extending over the height.
        LayoutDrawScope.drawLayout(drawScope, textLayout, textLayoutFactory
                .layout((long) textLayout.height << 32 | textLayout.width & 0xFFFFFFFFL, this.offset, Context2.Ltr));
        return Unit.INSTANCE;
    }
}
