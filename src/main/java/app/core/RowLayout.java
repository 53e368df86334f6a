package app.core;

/** Row's measure policy: measurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowLayoutPolicy measurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }
}
