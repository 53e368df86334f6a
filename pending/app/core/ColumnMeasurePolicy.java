/*
 * Measures a list of children once and sizes itself to the largest child width and the largest
 * child height. It then hands the measured frames to a ColumnLayout, which does the placement. The
 * stored density, layout config and insets are only forwarded to that layout; the measuring itself
 * depends on the incoming constraints and the children alone.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ColumnMeasurePolicy implements BoxMeasurePolicy {

    public final Density density;
    public final StateHolder layoutConfig;
    public final UiScale insets;

    public ColumnMeasurePolicy(Density density, StateHolder layoutConfig, UiScale insets) {
        super();
        this.density = density;
        this.layoutConfig = layoutConfig;
        this.insets = insets;
    }

    @Override
    public final MetricsSource measure(MeasureScope measureScope, List measurables, long constraints) {
        // The constraints are rewritten by TimeSeed.normalize once, and that same value is given
        // to every child.
        long normalized = TimeSeed.normalize(constraints, 0, 0, 0, 0, 10);

        ArrayList frames = new ArrayList<>(measurables.size());
        int index = 0;
        int size = measurables.size();

        while (true) {
            int i = index;
            if (i >= size) break;
            // Each child must be a TrackProvider; frames keep child order, and ColumnLayout
            // receives them in that order.
            frames.add(((TrackProvider) measurables.get(i)).frameAt(normalized));
            index = i + 1;
        }
        // Widest placeable
        Integer maxWidth = null;
        if (!frames.isEmpty()) {
            maxWidth = ((PlaceableSize) frames.get(0)).width;

            // Element 0 seeds the maximum, so the scan starts at 1 and is skipped when there is a
            // single frame; widths 40, 90, 60 give 90.
            int maxIndex = CollectionUtils4.lastIndex(frames);
            if (1 <= maxIndex) {
                int j = 1;
                while (true) {
                    Integer candidate = ((PlaceableSize) frames.get(j)).width;
                    int compareResult = ((Comparable) candidate).compareTo((Object) maxWidth);
                    if (compareResult > 0) {
                        maxWidth = candidate;
                    }
                    if (j == maxIndex) break;
                    j++;
                }
            }
        }
        int resultWidth;
        if (maxWidth != null) {
            resultWidth = maxWidth;
        } else {
            // No children gives a width of 0, and the height below follows the same rule.
            resultWidth = 0;
        }
        // Tallest placeable
        Integer maxHeight = null;
        if (!frames.isEmpty()) {
            maxHeight = ((PlaceableSize) frames.get(0)).height;

            int maxIndex2 = CollectionUtils4.lastIndex(frames);
            int m = 1;
            if (m <= maxIndex2) {
                while (true) {
                    Integer candidate2 = ((PlaceableSize) frames.get(m)).height;
                    int compareResult2 = ((Comparable) candidate2).compareTo((Object) maxHeight);
                    if (compareResult2 > 0) {
                        maxHeight = candidate2;
                    }
                    if (m == maxIndex2) break;
                    m++;
                }
            }
        }
        int resultHeight = 0;
        if (maxHeight != null) {
            resultHeight = maxHeight;
        }
        StateHolder layoutConfig = this.layoutConfig;

        UiScale uiScale = this.insets;
        Density density = this.density;

        ColumnLayout result = new ColumnLayout(density, resultWidth, frames, layoutConfig, uiScale);

        // The two maxima are taken independently, so frames of 40x30 and 90x10 report 90x30 even
        // though no single child has that size; EmptyMap2.INSTANCE fills the map argument.
        return measureScope.layout(resultWidth, resultHeight, EmptyMap2.INSTANCE, result);
    }
}
