/*
 * An immutable set of eight int colours with value equality over all eight fields. The two alpha
 * helpers keep a colour's low 24 bits and replace its top byte with an alpha derived from a
 * fraction.
 */
package app.core;

public final class QuickMenuThemeColors {
    public final int primary;
    public final int surface;
    public final int surfaceVariant;
    public final int textPrimary;
    public final int textSecondary;
    public final int textOnPrimary;
    public final int outline;
    public final int success;

    public QuickMenuThemeColors(int primary, int surface, int surfaceVariant, int textPrimary, int textSecondary,
            int textOnPrimary, int outline, int success) {
        this.primary = primary;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textOnPrimary = textOnPrimary;
        this.outline = outline;
        this.success = success;
    }

    /**
     * Get primary color with specified percentage alpha (0.0f to 1.0f)
     */
    public final int primaryWithAlpha(float alphaPercent) {
        // The fraction times 255 is truncated, then masked to one byte: 0.5 gives 127, so
        // 0xFF112233 becomes 0x7F112233. Values outside the range wrap instead of clamping, so 1.5
        // gives 126.
        return ((int) (alphaPercent * 255) & 0xff) << 24 | primary & 0xffffff;
    }

    /**
     * Get textOnPrimary color with specified percentage alpha (0.0f to 1.0f)
     */
    public final int textOnPrimaryWithAlpha(float alphaPercent) {
        // Same arithmetic as primaryWithAlpha, applied to textOnPrimary.
        return ((int) (alphaPercent * 255) & 0xff) << 24 | textOnPrimary & 0xffffff;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickMenuThemeColors)) {
            return false;
        }
        QuickMenuThemeColors colors = (QuickMenuThemeColors) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (primary != colors.primary) {
            return false;
        }
        if (surface != colors.surface) {
            return false;
        }
        if (surfaceVariant != colors.surfaceVariant) {
            return false;
        }
        if (textPrimary != colors.textPrimary) {
            return false;
        }
        if (textSecondary != colors.textSecondary) {
            return false;
        }
        if (textOnPrimary != colors.textOnPrimary) {
            return false;
        }
        if (outline != colors.outline) {
            return false;
        }
        return success == colors.success;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields with factor 31 in the same order that equals compares them, so
        // equal instances hash alike.
        int result = Integer.hashCode(primary) * 31;
        int withSurface = HashHelpers.combine(surface, result, 31);
        int withSurfaceVariant = HashHelpers.combine(surfaceVariant, withSurface, 31);
        int withTextPrimary = HashHelpers.combine(textPrimary, withSurfaceVariant, 31);
        int withTextSecondary = HashHelpers.combine(textSecondary, withTextPrimary, 31);
        int withTextOnPrimary = HashHelpers.combine(textOnPrimary, withTextSecondary, 31);
        int withOutline = HashHelpers.combine(outline, withTextOnPrimary, 31);
        return Integer.hashCode(success) + withOutline;
    }

    @Override
    public final String toString() {
        // Builds the text field by field in declaration order, ending with success and a closing
        // parenthesis.
        StringBuilder builder = StringFormat.startBuilder(primary, surface, "QuickMenuThemeColors(primary=", ", surface=", ", surfaceVariant=");
        ShapeFactory.appendFields(builder, surfaceVariant, ", textPrimary=", textPrimary, ", textSecondary=");
        ShapeFactory.appendFields(builder, textSecondary, ", textOnPrimary=", textOnPrimary, ", outline=");
        return builder.append(outline).append(", success=").append(success).append(")").toString();
    }
}
