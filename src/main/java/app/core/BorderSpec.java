/*
 * Immutable border settings: a color transition, a line style and a shape, with the float width
 * wrapped in a new UiScale at construction.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;

public final class BorderSpec {
    public final TransitionSpec colorSpec;
    public final ContentPadding lineStyle;
    public final UiScale borderWidth;
    public final Shape shape;

    public BorderSpec(TransitionSpec colorSpec, ContentPadding lineStyle, float borderWidth, Shape shape) {
        this.colorSpec = colorSpec;
        this.lineStyle = lineStyle;
        this.borderWidth = new UiScale(borderWidth);
        this.shape = shape;
    }
}
