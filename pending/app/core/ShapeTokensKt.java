/*
 * Resolves a shape token to a shape from the ShapeSet currently provided through LocalTokens. Some
 * tokens return a base shape as is; others derive it by zeroing corners of that base.
 */
package app.core;

public abstract class ShapeTokensKt {
    public static final TypographyHolder LocalTokens;

    public static final CornerShape withZeroPadding(CornerShape base) {
        // Copies base with two of its corner sizes set to 0 dp; the other corners come from base.
        CornerShape shape = CornerShape.copy(base, null, new DpCornerSize((float) 0.0), new DpCornerSize((float) 0.0), 3);
        return shape;
    }

    static {
        DefaultShapesProvider defaults = DefaultShapesProvider.INSTANCE;
        // DefaultShapesProvider.INSTANCE is what LocalTokens is built from.
        LocalTokens = new TypographyHolder(defaults);
    }

    public static final FrameFactory resolveToken(int token, ComposerScope composer) {
        ShapeSet shapes = (ShapeSet) composer.current(LocalTokens);
        // Ordinals 0 to 10 map to shapes. Any other ordinal throws UnexpectedResultException.
        switch (ComposeNodeUpdaterKt.ordinalOf(token)) {
            case 0:
                return shapes.extraLarge;
            case 1:
                return withZeroPadding(shapes.extraLarge);
            case 2:
                return shapes.extraSmall;
            case 3:
                return withZeroPadding(shapes.extraSmall);
            case 4:
                return FullShape.INSTANCE;
            case 5:
                return shapes.large;
            case 6:
                // Zeroes a different pair of corners than withZeroPadding does.
                return CornerShape.copy(shapes.large, new DpCornerSize((float) 0.0), null, new DpCornerSize((float) 0.0), 6);
            case 7:
                return withZeroPadding(shapes.large);
            case 8:
                return shapes.medium;
            case 9:
                return ShapeConstants.RECTANGLE;
            case 10:
                return shapes.small;
            default:
                throw new UnexpectedResultException();
        }
    }
}
