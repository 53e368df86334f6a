/*
 * Immutable holder of ten int values named as overlay theme colours. equals compares them field by
 * field, hashCode folds them all into one int, and toString prints each one by name.
 */
package app.core;

public final class OverlayThemeColors {
    /**
     * The values are stored as plain ints, with no validation or conversion.
     */
    public final int primary;
    public final int primaryVariant;
    public final int background;
    public final int surface;
    public final int surfaceVariant;
    public final int textPrimary;
    public final int textSecondary;
    public final int textTertiary;
    public final int warning;
    public final int divider;

    /**
     * Arguments are stored as given. All ten share type int and follow field order, so swapping
     * two arguments still compiles and silently swaps the colours.
     */
    public OverlayThemeColors(int primary, int primaryVariant, int background, int surface, int surfaceVariant, int textPrimary, int textSecondary, int textTertiary, int warning, int divider) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.warning = warning;
        this.divider = divider;
    }

    /**
     * Compares the ten fields in declaration order and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayThemeColors)) {
            return false;
        }
        OverlayThemeColors overlayThemeColors = (OverlayThemeColors) obj;
        if (this.primary != overlayThemeColors.primary) {
            return false;
        }
        if (this.primaryVariant != overlayThemeColors.primaryVariant) {
            return false;
        }
        if (this.background != overlayThemeColors.background) {
            return false;
        }
        if (this.surface != overlayThemeColors.surface) {
            return false;
        }
        if (this.surfaceVariant != overlayThemeColors.surfaceVariant) {
            return false;
        }
        if (this.textPrimary != overlayThemeColors.textPrimary) {
            return false;
        }
        if (this.textSecondary != overlayThemeColors.textSecondary) {
            return false;
        }
        if (this.textTertiary != overlayThemeColors.textTertiary) {
            return false;
        }
        if (this.warning != overlayThemeColors.warning) {
            return false;
        }
        return this.divider == overlayThemeColors.divider;
    }

    public final int hashCode() {
        // The innermost call starts from primary's hash times 31. Each enclosing mixInt folds in
        // the next field, from primaryVariant out to warning, with 31 passed each time; divider is
        // added last, outside the chain. Equal objects get equal hashes because the same ten
        // fields feed both equals and this chain.
        int hash = ProtoHelpers.mixInt(this.warning, ProtoHelpers.mixInt(this.textTertiary, ProtoHelpers.mixInt(this.textSecondary, ProtoHelpers.mixInt(this.textPrimary, ProtoHelpers.mixInt(this.surfaceVariant, ProtoHelpers.mixInt(this.surface, ProtoHelpers.mixInt(this.background, ProtoHelpers.mixInt(this.primaryVariant, Integer.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        return Integer.hashCode(this.divider) + hash;
    }

    public final String toString() {
        // Builds text of the form OverlayThemeColors(primary=..., primaryVariant=..., ...,
        // divider=...) with fields in declaration order; the ShapeFactory calls each add two
        // labelled values.
        StringBuilder builder = StringFormat.startIntPair(this.primary, this.primaryVariant, "OverlayThemeColors(primary=", ", primaryVariant=", ", background=");
        ShapeFactory.appendIntPair(builder, this.background, ", surface=", this.surface, ", surfaceVariant=");
        ShapeFactory.appendIntPair(builder, this.surfaceVariant, ", textPrimary=", this.textPrimary, ", textSecondary=");
        ShapeFactory.appendIntPair(builder, this.textSecondary, ", textTertiary=", this.textTertiary, ", warning=");
        return builder.append(this.warning).append(", divider=").append(this.divider).append(")").toString();
    }
}
