package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class BoxLayoutPolicy extends RowMeasurePolicy {
    protected BoxLayoutPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
