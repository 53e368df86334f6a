package app.core;

/** Shapes and icons made once and kept. */
public final class GraphicsCache {
    public static final RectShape rectangleShape = new RectShape();
    public static VectorIcon networkCheckIcon;

    private GraphicsCache() {
    }
}
