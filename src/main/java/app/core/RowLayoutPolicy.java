package app.core;

/**
 * Compose's MeasurePolicy under this name, and the one kind of instance for the policy names:
 * see zu6.
 */
public final class RowLayoutPolicy extends RowMeasurePolicy2 {
    RowLayoutPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }

    public static RowLayoutPolicy of(androidx.compose.ui.layout.MeasurePolicy policy) {
        return policy == null ? null : new RowLayoutPolicy(policy);
    }
}
