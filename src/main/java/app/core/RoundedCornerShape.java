package app.core;

/**
 * Compose's Shape under this name: see qu6.
 */
public class RoundedCornerShape extends qu6 {
    protected RoundedCornerShape(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }
}
