package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class RowMeasurePolicy extends ColumnMeasurePolicy2 {
    protected RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
