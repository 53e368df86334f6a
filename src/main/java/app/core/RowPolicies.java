package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Compose's Row measure policy (RowKt.rowMeasurePolicy, remembered in the composition) under this
 * name; column is ColumnKt.columnMeasurePolicy. The arrangement and alignment may be the
 * project's names (unwrapped with p21.real). The first commit's files use the row and column names
 * the other way round in places, so the alignment's axis settles which one is meant: a
 * horizontal alignment makes a column, a vertical one a row.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowLayoutPolicy row(Object arrangement, Object alignment, p21 composer, int changed) {
        if (p21.real(alignment) instanceof Alignment.Horizontal) {
            return column(arrangement, alignment, composer, changed);
        }
        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) p21.real(arrangement), (Alignment.Vertical) p21.real(alignment), composer.composer, changed);
        composer.refresh();
        return RowLayoutPolicy.of(policy);
    }

    public static RowLayoutPolicy column(Object arrangement, Object alignment, p21 composer, int changed) {
        if (p21.real(alignment) instanceof Alignment.Vertical) {
            return row(arrangement, alignment, composer, changed);
        }
        androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) p21.real(arrangement), (Alignment.Horizontal) p21.real(alignment), composer.composer, changed);
        composer.refresh();
        return RowLayoutPolicy.of(policy);
    }

    public static RowLayoutPolicy rowPolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return row(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy policy(Object arrangement, Object alignment, p21 composer, int changed) {
        return row(arrangement, alignment, composer, changed);
    }
}
