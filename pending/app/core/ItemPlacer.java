/*
 * Places the measured parts of a list item when invoked with a Placement. The background goes at
 * the origin, and the start and end elements are vertically centered at the two edges. The leading
 * element moves with params.fraction, while center, label and subtitle follow the start column. A
 * trailing element sits just left of the end element, and a divider runs along the bottom. All
 * sizes and the measure scope are captured in the constructor, so each invocation recomputes
 * positions from the same inputs and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemPlacer extends LambdaBase implements Function1<Object, Object> {
    public final PlaceableSize startPlaceable;
    public final int height;
    public final PlaceableSize centerPlaceable;
    public final ItemLayoutParams params;
    public final PlaceableSize subtitle;
    public final PlaceableSize label;
    public final PlaceableSize background;
    public final int width;
    public final PlaceableSize trailing;
    public final PlaceableSize leading;
    public final MeasureScope density;
    public final PlaceableSize endPlaceable;
    public final PlaceableSize divider;

    /**
     * Placeables arrive in positional order: start, end, center, trailing, label, leading,
     * subtitle, background, divider. Label and background are passed on to Placement without a
     * null check, while every other placeable is checked first.
     */
    public ItemPlacer(int height, int width, PlaceableSize placeable, PlaceableSize placeable2, PlaceableSize placeable3, PlaceableSize placeable4, PlaceableSize placeable5, PlaceableSize placeable6, PlaceableSize placeable7, PlaceableSize placeable8, PlaceableSize placeable9, ItemLayoutParams params, MeasureScope measureScope) {
        super(1);
        this.height = height;
        this.width = width;
        this.startPlaceable = placeable;
        this.endPlaceable = placeable2;
        this.centerPlaceable = placeable3;
        this.trailing = placeable4;
        this.label = placeable5;
        this.leading = placeable6;
        this.subtitle = placeable7;
        this.background = placeable8;
        this.divider = placeable9;
        this.params = params;
        this.density = measureScope;
    }

    @Override
    public Object invoke(Object object) {
        Placement place = (Placement) object;
        float fraction = this.params.fraction;
        boolean centered = this.params.centered;
        float density = this.density.a();
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        PaddingValues2 contentPadding = this.params.contentPadding;
        float spacing = ItemLayouts.spacing;

        Placement.placeAt(place, this.background, 0L);

        float padding = LayoutDefaults.padding;
        // The divider's height is reserved at the bottom: with height 60 and a 1px divider,
        // content centers within 59 and the divider is placed at y 59.
        int dividerH = this.divider != null ? this.divider.height : 0;
        int availH = this.height - dividerH;
        int top = DensityConverter.roundToInt(contentPadding.top * density);
        int start = DensityConverter.roundToInt(androidx.compose.foundation.layout.a.g(contentPadding, layoutDirection) * density);
        float compressionOffset = LayoutDefaults.startOffset * density;

        if (this.startPlaceable != null) {
            // (1 + 0.0f) is a factor of one, so this is the rounded center offset; availH 56 and a
            // 24px start element give y 16.
            int startY = Math.round((1 + 0.0f) * ((availH - this.startPlaceable.height) / 2.0f));
            Placement.place(place, this.startPlaceable, 0, startY);
        }

        if (this.leading != null) {
            // Moves from the centered (or top-padded) position towards half above the top as the fraction grows
            int leadingYBase = centered ? Math.round((1 + 0.0f) * ((availH - this.leading.height) / 2.0f)) : top;
            int leadingYOffset = ComposeHelpers.lerpInt(fraction, leadingYBase, -(this.leading.height / 2));
            // The leading element is pushed right by the start element's width minus
            // compressionOffset, and the push shrinks to zero as fraction reaches 1. Width 40,
            // offset 16 and fraction 0.5 give 12, before the start padding is added. Without a
            // start element the push is 0.
            int startGapPx = DensityConverter.roundToInt(this.startPlaceable == null ? 0.0f : (1 - fraction) * (this.startPlaceable.width - compressionOffset));
            Placement.place(place, this.leading, startGapPx + start, leadingYOffset);
        }

        if (this.centerPlaceable != null) {
            int centerX = this.startPlaceable != null ? this.startPlaceable.width : 0;
            Placement.place(place, this.centerPlaceable, centerX, ItemLayouts.verticalOffset(centered, availH, top, this.leading, this.centerPlaceable));
        }

        // Label and subtitle share this x, just past the start and center widths; a 40px start and
        // no center give 40.
        int stX = (this.startPlaceable != null ? this.startPlaceable.width : 0) + (this.centerPlaceable != null ? this.centerPlaceable.width : 0);

        Placement.place(place, this.label, stX, ItemLayouts.verticalOffset(centered, availH, top, this.leading, this.label));
        if (this.subtitle != null) {
            int subY = ItemLayouts.verticalOffset(centered, availH, top, this.leading, this.subtitle);
            Placement.place(place, this.subtitle, stX, subY);
        }

        if (this.trailing != null) {
            // Right-aligned against the end element, or against the item's right edge when there
            // is none.
            int trailingX = this.width - (this.endPlaceable != null ? this.endPlaceable.width : 0) - this.trailing.width;
            int tY = ItemLayouts.verticalOffset(centered, availH, top, this.leading, this.trailing);
            Placement.place(place, this.trailing, trailingX, tY);
        }
        if (this.endPlaceable != null) {
            int endX = this.width - this.endPlaceable.width;
            int endY = Math.round((1 + 0.0f) * ((availH - this.endPlaceable.height) / 2.0f));
            Placement.place(place, this.endPlaceable, endX, endY);
        }
        if (this.divider != null) {
            Placement.place(place, this.divider, 0, availH);
        }
        // Returns Unit because the Function1 contract requires a return value.
        return Unit.INSTANCE;
    }
}
