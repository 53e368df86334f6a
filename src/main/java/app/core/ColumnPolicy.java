package app.core;

/**
 * Compose's MeasurePolicy under this name (the column policies of the screens): see zu6.
 */
public class ColumnPolicy extends RowMeasurePolicy2 {
    protected ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
