package app.core;

/**
 * Compose's ImageVector.Builder under its obfuscated name (see ImageVectorBuilder): b() builds the
 * icon; a(builder, nodes, fill) is ImageVectorBuilder's addPath.
 */
public class ae3 extends IconBuilder {
    public ae3(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public final VectorIcon b() {
        return build();
    }
}
