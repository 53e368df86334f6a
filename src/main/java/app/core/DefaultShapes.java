package app.core;

import androidx.compose.material3.ShapeDefaults;

/** Material 3's default shapes (ShapeDefaults), under the shape name the Java screens use. */
public final class DefaultShapes {
    public static final RoundedShape extraSmall = RoundedShape.of(ShapeDefaults.INSTANCE.getExtraSmall());
    public static final RoundedShape small = RoundedShape.of(ShapeDefaults.INSTANCE.getSmall());
    public static final RoundedShape medium = RoundedShape.of(ShapeDefaults.INSTANCE.getMedium());
    public static final RoundedShape large = RoundedShape.of(ShapeDefaults.INSTANCE.getLarge());
    public static final RoundedShape extraLarge = RoundedShape.of(ShapeDefaults.INSTANCE.getExtraLarge());

    private DefaultShapes() {
    }
}
