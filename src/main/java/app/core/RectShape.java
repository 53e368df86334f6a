package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Compose's RectangleShape under the name the screens keep it in (GraphicsCache.rectangleShape);
 * p21.real gives the real shape.
 */
public final class RectShape extends r93 {
    @Override
    public Object real() {
        return RectangleShapeKt.getRectangleShape();
    }
}
