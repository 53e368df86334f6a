package app.core;

/**
 * Placeholder art for icons that the screens draw but the project does not hold: one solid shape
 * each in a 24 x 24 viewport (disc, square, diamond, triangle, ring-less bar), tinted by the Icon
 * that draws it.
 */
public final class PlaceholderIcons {
    private PlaceholderIcons() {
    }

    private static VectorIcon build(String name, IconPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidFill(IconColors.FILL));
        return builder.build();
    }

    public static VectorIcon disc(String name) {
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 3.0f);
        path.arcTo(9.0f, 9.0f, 0.0f, true, true, 12.0f, 21.0f);
        path.arcTo(9.0f, 9.0f, 0.0f, true, true, 12.0f, 3.0f);
        path.close();
        return build(name, path);
    }

    public static VectorIcon square(String name) {
        PathBuilder path = new PathBuilder();
        path.moveTo(4.0f, 4.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineTo(20.0f);
        path.horizontalLineTo(4.0f);
        path.close();
        return build(name, path);
    }

    public static VectorIcon diamond(String name) {
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 2.0f);
        path.lineTo(22.0f, 12.0f);
        path.lineTo(12.0f, 22.0f);
        path.lineTo(2.0f, 12.0f);
        path.close();
        return build(name, path);
    }

    public static VectorIcon triangle(String name) {
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0f, 3.0f);
        path.lineTo(22.0f, 21.0f);
        path.lineTo(2.0f, 21.0f);
        path.close();
        return build(name, path);
    }

    public static VectorIcon bar(String name) {
        PathBuilder path = new PathBuilder();
        path.moveTo(3.0f, 9.0f);
        path.horizontalLineTo(21.0f);
        path.verticalLineTo(15.0f);
        path.horizontalLineTo(3.0f);
        path.close();
        return build(name, path);
    }
}
