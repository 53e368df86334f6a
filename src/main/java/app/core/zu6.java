package app.core;

/**
 * Compose's MeasurePolicy under this name, for the real policies (Box, Row, Column) that the
 * layout functions give: holds the real policy, which the node's measure-policy setter receives
 * (p21.real). The names RowPolicy, ColumnMeasurePolicy2, RowMeasurePolicy, BoxLayoutPolicy, yx0,
 * BoxPolicy, RowMeasurePolicy2 and RowLayoutPolicy extend this class in one line; each instance is
 * a RowLayoutPolicy.
 */
public class zu6 implements p21.Real, BoxMeasurePolicy, ck4 {
    public final androidx.compose.ui.layout.MeasurePolicy policy;

    protected zu6(androidx.compose.ui.layout.MeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public final Object real() {
        return policy;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof zu6 ? policy.equals(((zu6) other).policy) : policy.equals(other);
    }

    @Override
    public final int hashCode() {
        return policy.hashCode();
    }
}
