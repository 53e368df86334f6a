package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class ColumnMeasurePolicy2 extends RowPolicy {
    protected ColumnMeasurePolicy2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
