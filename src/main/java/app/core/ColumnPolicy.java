package app.core;

/**
 * Compose's MeasurePolicy under this name (the column policies of the screens): see zu6.
 * ColumnLayout.measurePolicy gives one.
 */
public class ColumnPolicy extends RowMeasurePolicy2 {
    protected ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }

    public static ColumnPolicy of(zu6 policy) {
        return policy == null ? null : new ColumnPolicy(policy.policy);
    }
}
