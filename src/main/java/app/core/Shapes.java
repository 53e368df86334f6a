/*
 * Value holder for five shape sizes, each copied from DefaultShapes at construction, with
 * structural equals, hashCode and toString over all five; the static defaultShape wraps Compose's
 * rectangle shape.
 */
package app.core;

public final class Shapes {
    /** The rectangle, Compose's default shape of a background (MediaUtils, EffectSettingsPanel). */
    public static final RoundedShape defaultShape = RoundedShape.of(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    /**
     * An alias of defaultShape: the same instance.
     */
    public static final RoundedShape rectangle = defaultShape;

    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape extraLarge;

    public Shapes() {
        RoundedShape extraSmall = DefaultShapes.extraSmall;
        RoundedShape small = DefaultShapes.small;
        RoundedShape medium = DefaultShapes.medium;
        RoundedShape large = DefaultShapes.large;
        RoundedShape extraLarge = DefaultShapes.extraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    public final RoundedShape getMedium() {
        return this.medium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // All five fields are compared in order, stopping at the first mismatch, which keeps
        // equals consistent with hashCode over the same fields.
        if (ComposeHelpers2.areEqual(this.extraSmall, shapes.extraSmall) && ComposeHelpers2.areEqual(this.small, shapes.small) && ComposeHelpers2.areEqual(this.medium, shapes.medium) && ComposeHelpers2.areEqual(this.large, shapes.large)) {
            return ComposeHelpers2.areEqual(this.extraLarge, shapes.extraLarge);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Polynomial in 31 with extraSmall first: ((((xs*31 + s)*31 + m)*31 + l)*31 + xl). For
        // example, hashes 1, 2, 3, 4, 5 give 986115.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
