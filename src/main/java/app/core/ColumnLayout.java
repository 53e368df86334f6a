package app.core;

/** Column's measure policy: measurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, p21 composer, int changed) {
        return ColumnPolicy.of(RowPolicies.column(arrangement, alignment, composer, changed));
    }
}
