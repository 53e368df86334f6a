/*
 * Measure policies whose measure branch is chosen by kind. Kinds 0, 1 and 7 measure every child
 * with the incoming constraints and size to the largest child. Kind 2 measures the children but
 * takes the maximum constraints. Kinds 3 to 6 and 8 measure no children and size from the
 * constraints alone. Any other kind runs a wrapping row layout that packs children left to right,
 * using flushLine to close each row and track total height, widest row and row offsets.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicies implements BoxMeasurePolicy {
    public static final MeasurePolicies defaultPolicy = new MeasurePolicies(0);
    public static final MeasurePolicies centerPolicy = new MeasurePolicies(1);
    public static final MeasurePolicies endPolicy = new MeasurePolicies(2);
    public static final MeasurePolicies spaceBetweenPolicy = new MeasurePolicies(3);
    public static final MeasurePolicies spaceAroundPolicy = new MeasurePolicies(4);
    public static final MeasurePolicies spaceEvenlyPolicy = new MeasurePolicies(5);
    /**
     * Unlike the other constants this is an IdentityMapper, used as the placement block by kind 5.
     */
    public static final IdentityMapper fixedSizePolicy = new IdentityMapper(26);
    public static final MeasurePolicies topPolicy = new MeasurePolicies(6);
    public static final MeasurePolicies bottomPolicy = new MeasurePolicies(7);
    public static final MeasurePolicies wrapPolicy = new MeasurePolicies(8);
    /**
     * Values 0 to 8 match the constants above; any other value takes the default wrapping branch,
     * which no constant here uses.
     */
    public final int kind;

    public MeasurePolicies(int i) {
        this.kind = i;
    }

    /** Closes the current row: stores it with its height and offset, then resets the row counters. */
    public static final void flushLine(ArrayList arrayList, CounterValue counterValue, MeasureScope measureScope, ArrayList arrayList2, ArrayList arrayList3, CounterValue crossAxis, ArrayList arrayList4, CounterValue counterValue2, CounterValue counterValue3) {
        float lineSpacing = SpacingDefaults.lineSpacing;
        // Spacing goes before every row except the first, so n rows get n - 1 gaps.
        if (!arrayList.isEmpty()) {
            counterValue.value += measureScope.toPx(lineSpacing);
        }
        // Rows are stored in order. Each entry is a copy of the row's items.
        arrayList.add(new ArrayList(arrayList2));
        // A row's height is its tallest item, tracked in crossAxis while items are added.
        arrayList3.add(Integer.valueOf(crossAxis.value));
        // The offset is taken after the gap and before this row's height is added. With rows 20
        // and 30 high and 8 px spacing, offsets are 0 and 28 and the total height is 58.
        arrayList4.add(Integer.valueOf(counterValue.value));
        counterValue.value += crossAxis.value;
        // counterValue2 keeps the widest row seen; counterValue3 holds the width of the row being
        // closed.
        counterValue2.value = Math.max(counterValue2.value, counterValue3.value);
        // Clearing the shared row list is safe because the stored entry above is a separate list.
        arrayList2.clear();
        counterValue3.value = 0;
        crossAxis.value = 0;
    }

    @Override
    public final MetricsSource measure(MeasureScope measureScope, List list, long j) {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (this.kind) {
            // Example: children 40x10 and 30x20 give a 40x20 box.
            case 0:
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                int size2 = list.size();
                int i = 0;
                int i2 = 0;
                for (int i3 = 0; i3 < size2; i3++) {
                    PlaceableSize uq = ((TrackProvider) list.get(i3)).frameAt(j);
                    i2 = Math.max(i2, uq.width);
                    i = Math.max(i, uq.height);
                    arrayList.add(uq);
                }
                // With no children the box takes the constraint minimums instead of 0x0.
                if (list.isEmpty()) {
                    i2 = TimeSeed.minWidth(j);
                    i = TimeSeed.minHeight(j);
                }
                return measureScope.layout(i2, i, emptyMap, new ItemKeyLambda(0, arrayList));
            case 1:
                size = list.size();
                // No children gives a 0x0 box; one child is placed directly at its own size; more
                // children take the largest width and height.
                if (size != 0) {
                    if (size != 1) {
                        int size3 = list.size();
                        ArrayList arrayList2 = new ArrayList(size3);
                        int size4 = list.size();
                        int i4 = 0;
                        int i5 = 0;
                        for (int i6 = 0; i6 < size4; i6++) {
                            PlaceableSize uq = ((TrackProvider) list.get(i6)).frameAt(j);
                            i5 = Math.max(i5, uq.width);
                            i4 = Math.max(i4, uq.height);
                            arrayList2.add(uq);
                        }
                        return measureScope.layout(i5, i4, emptyMap, new ItemKeyLambda(1, arrayList2));
                    }
                    PlaceableSize uq = ((TrackProvider) list.get(0)).frameAt(j);
                    return measureScope.layout(uq.width, uq.height, emptyMap, new DispatchAction(uq, 0));
                }
                return measureScope.layout(0, 0, emptyMap, MeasureHelpers.EMPTY_MEASURER);
            case 2:
                size = list.size();
                ArrayList arrayList3 = new ArrayList(size);
                int size5 = list.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    arrayList3.add(((TrackProvider) list.get(i7)).frameAt(j));
                }
                // The size is the constraint maximum whatever the children measure.
                return measureScope.layout(TimeSeed.maxWidth(j), TimeSeed.maxHeight(j), emptyMap, new ItemMeasurer(0, arrayList3));
            case 3:
                // Children are not measured in this branch; the box takes the constraint minimums.
                return measureScope.layout(TimeSeed.minWidth(j), TimeSeed.minHeight(j), emptyMap, new IdentityMapper(26));
            case 4:
                return measureScope.layout(TimeSeed.minWidth(j), TimeSeed.minHeight(j), emptyMap, new IdentityMapper(26));
            case 5:
                return measureScope.layout(TimeSeed.maxWidth(j), TimeSeed.maxHeight(j), emptyMap, fixedSizePolicy);
            case 6:
                return measureScope.layout(TimeSeed.minWidth(j), TimeSeed.minHeight(j), emptyMap, new IdentityMapper(26));
            case 7:
                size = list.size();
                ArrayList arrayList4 = new ArrayList(size);
                int size6 = list.size();
                int i8 = 0;
                int i9 = 0;
                for (int i10 = 0; i10 < size6; i10++) {
                    PlaceableSize uq = ((TrackProvider) list.get(i10)).frameAt(j);
                    i9 = Math.max(i9, uq.width);
                    i8 = Math.max(i8, uq.height);
                    arrayList4.add(uq);
                }
                return measureScope.layout(i9, i8, emptyMap, new ItemMeasurer(1, arrayList4));
            case 8:
                // On an axis without a fixed constraint the size is 0.
                int i11 = TimeSeed.hasFixedWidth(j) ? TimeSeed.maxWidth(j) : 0;
                int i12 = 0;
                if (TimeSeed.hasFixedHeight(j)) {
                    i12 = TimeSeed.maxHeight(j);
                }
                return measureScope.layout(i11, i12, emptyMap, new IdentityMapper(26));
            default:
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = new ArrayList();
                CounterValue counterValue = new CounterValue(0);
                CounterValue counterValue2 = new CounterValue(0);
                ArrayList arrayList8 = new ArrayList();
                CounterValue counterValue3 = new CounterValue(0);
                CounterValue counterValue4 = new CounterValue(0);
                float f = SpacingDefaults.itemSpacing;
                float f2 = SpacingDefaults.defaultSpacing;
                int size7 = list.size();
                for (int i13 = 0; i13 < size7; i13++) {
                    PlaceableSize uq = ((TrackProvider) list.get(i13)).frameAt(j);
                    // Start a new row when the item no longer fits in the current one.
                    if (!arrayList8.isEmpty() && counterValue3.value + measureScope.toPx(f) + uq.width > TimeSeed.maxWidth(j)) {
                        flushLine(arrayList5, counterValue2, measureScope, arrayList8, arrayList6, counterValue4, arrayList7, counterValue, counterValue3);
                    }
                    if (!arrayList8.isEmpty()) {
                        // Spacing is added only between items in the same row, not before the
                        // first.
                        counterValue3.value += measureScope.toPx(f);
                    }
                    arrayList8.add(uq);
                    counterValue3.value += uq.width;
                    counterValue4.value = Math.max(counterValue4.value, uq.height);
                }
                // Flushes the last partial row; with no children no row is stored and both totals
                // stay 0.
                if (!arrayList8.isEmpty()) {
                    float f4 = SpacingDefaults.defaultSpacing;
                    flushLine(arrayList5, counterValue2, measureScope, arrayList8, arrayList6, counterValue4, arrayList7, counterValue, counterValue3);
                }
                float f5 = SpacingDefaults.defaultSpacing;
                // Both sides are at least the constraint minimum. The block gets the rows of
                // items and the row offsets.
                return measureScope.layout(Math.max(counterValue.value, TimeSeed.minWidth(j)), Math.max(counterValue2.value, TimeSeed.minHeight(j)), emptyMap, new MeasureBlock(arrayList5, measureScope, Math.max(counterValue.value, TimeSeed.minWidth(j)), arrayList7));
        }
    }
}
