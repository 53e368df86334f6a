package app.core;

/**
 * Compose's Column measure policy under this name (see RowPolicies).
 */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static RowLayoutPolicy measurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy create(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy of(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy a(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy rememberColumnPolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }
}
