package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;

/**
 * A single comparator class whose ordering is chosen by kind. Elements are cast without checks, so
 * passing the wrong type for a kind throws ClassCastException. The kinds that are built (1, 9, 25)
 * stand here, the others in SortComparatorCases.java; any other kind throws.
 */
public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object objA, Object objB) {
        switch (this.kind) {
            case 1:
                // Operands are swapped, so pair values sort descending.
                return CornerTreatment.compareValues((Long) ((KeyValuePair) objB).value, (Long) ((KeyValuePair) objA).value);
            case 9:
                // Kinds 9 and 18 compare names case-sensitively, so "Zed" sorts before "alpha".
                return CornerTreatment.compareValues(((Category2) objA).name, ((Category2) objB).name);
            case 25:
                return CornerTreatment.compareValues(((TrimmedCueBitmap) objA).yOffset, ((TrimmedCueBitmap) objB).yOffset);
            default:
                throw new IllegalStateException();
        }
    }
}
