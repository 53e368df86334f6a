package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class BoxPolicy extends yx0 {
    protected BoxPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
