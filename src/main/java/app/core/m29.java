package app.core;

/** Grab-bag under an obfuscated name: g is RectangleShape. Others add members (u, t, Y, U, ...). */
public final class m29 {
    public static final RectShape g = GraphicsCache.rectangleShape;

    private m29() {
    }
}
