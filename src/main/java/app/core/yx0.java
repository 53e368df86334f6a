package app.core;

/**
 * Compose's MeasurePolicy under this name: see zu6.
 */
public class yx0 extends BoxLayoutPolicy {
    protected yx0(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
