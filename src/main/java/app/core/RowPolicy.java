package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class RowPolicy extends zu6 {
    protected RowPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
