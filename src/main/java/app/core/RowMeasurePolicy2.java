package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class RowMeasurePolicy2 extends BoxPolicy {
    protected RowMeasurePolicy2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
