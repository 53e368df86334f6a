package app.core;

/**
 * Compose's Row measure policy under this name (see RowPolicies).
 */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowLayoutPolicy measurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy create(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy of(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static RowLayoutPolicy a(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }
}
