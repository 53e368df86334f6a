package app.core;

public final class BorderSpec {
    public final TransitionSpec colorSpec;
    public final ContentPadding lineStyle;
    public final UiScale borderWidth;
    public final gi7 shape;

    /**
     * Takes the border width as a plain float and stores it wrapped in a UiScale.
     */
    public BorderSpec(TransitionSpec colorSpec, ContentPadding lineStyle, float borderWidth, gi7 shape) {
        this.colorSpec = colorSpec;
        this.lineStyle = lineStyle;
        this.borderWidth = new UiScale(borderWidth);
        this.shape = shape;
    }
}
