/*
 * Immutable value of sixteen int fields named after theme roles. equals compares all sixteen
 * fields, and hashCode combines the same sixteen fields, so equal instances hash alike as long as
 * the helper is deterministic. toString prints each field with its name, using a
 * "SettingsThemeColors" label.
 */
package app.core;

public final class ThemeColors {
    public final int primary;
    public final int primaryVariant;
    public final int secondary;
    public final int background;

    public final int surface;
    public final int surfaceVariant;
    public final int dialogBackground;

    public final int textPrimary;
    public final int textSecondary;
    public final int textTertiary;
    public final int textOnPrimary;

    public final int outline;
    public final int error;
    public final int warning;
    public final int success;
    public final int inactive;

    /**
     * The arguments follow the field order. Because all are int, passing two in the wrong order
     * still compiles and goes unnoticed.
     */
    public ThemeColors(int primary, int primaryVariant, int secondary, int background, int surface, int surfaceVariant, int dialogBackground, int textPrimary, int textSecondary, int textTertiary, int textOnPrimary, int outline, int error, int warning, int success, int inactive) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.dialogBackground = dialogBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textOnPrimary = textOnPrimary;
        this.outline = outline;
        this.error = error;
        this.warning = warning;
        this.success = success;
        this.inactive = inactive;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an instance always equals itself.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so null gives false.
        if (!(other instanceof ThemeColors)) {
            return false;
        }
        ThemeColors that = (ThemeColors) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.primary != that.primary) {
            return false;
        }
        if (this.primaryVariant != that.primaryVariant) {
            return false;
        }
        if (this.secondary != that.secondary) {
            return false;
        }
        if (this.background != that.background) {
            return false;
        }
        if (this.surface != that.surface) {
            return false;
        }
        if (this.surfaceVariant != that.surfaceVariant) {
            return false;
        }
        if (this.dialogBackground != that.dialogBackground) {
            return false;
        }
        if (this.textPrimary != that.textPrimary) {
            return false;
        }
        if (this.textSecondary != that.textSecondary) {
            return false;
        }
        if (this.textTertiary != that.textTertiary) {
            return false;
        }
        if (this.textOnPrimary != that.textOnPrimary) {
            return false;
        }
        if (this.outline != that.outline) {
            return false;
        }
        if (this.error != that.error) {
            return false;
        }
        if (this.warning != that.warning) {
            return false;
        }
        if (this.success != that.success) {
            return false;
        }
        if (this.inactive != that.inactive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this starts at primary times 31. Each middle
        // field is then folded in with multiplier 31 by ProtoHelpers.hashInt.
        int result = Integer.hashCode(this.primary) * 31;
        result = ProtoHelpers.hashInt(this.primaryVariant, result, 31);
        result = ProtoHelpers.hashInt(this.secondary, result, 31);
        result = ProtoHelpers.hashInt(this.background, result, 31);
        result = ProtoHelpers.hashInt(this.surface, result, 31);
        result = ProtoHelpers.hashInt(this.surfaceVariant, result, 31);
        result = ProtoHelpers.hashInt(this.dialogBackground, result, 31);
        result = ProtoHelpers.hashInt(this.textPrimary, result, 31);
        result = ProtoHelpers.hashInt(this.textSecondary, result, 31);
        result = ProtoHelpers.hashInt(this.textTertiary, result, 31);
        result = ProtoHelpers.hashInt(this.textOnPrimary, result, 31);
        result = ProtoHelpers.hashInt(this.outline, result, 31);
        result = ProtoHelpers.hashInt(this.error, result, 31);
        result = ProtoHelpers.hashInt(this.warning, result, 31);
        result = ProtoHelpers.hashInt(this.success, result, 31);
        // The last field is added without a further multiply.
        result = Integer.hashCode(this.inactive) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The prefix names "SettingsThemeColors", not this class. Each helper call is given the
        // label of the next field, so each following call appends that field's value next.
        StringBuilder sb = StringFormat.startWith(this.primary, this.primaryVariant, "SettingsThemeColors(primary=", ", primaryVariant=", ", secondary=");
        ShapeFactory.appendPair(sb, this.secondary, ", background=", this.background, ", surface=");
        ShapeFactory.appendPair(sb, this.surface, ", surfaceVariant=", this.surfaceVariant, ", dialogBackground=");
        ShapeFactory.appendPair(sb, this.dialogBackground, ", textPrimary=", this.textPrimary, ", textSecondary=");
        ShapeFactory.appendPair(sb, this.textSecondary, ", textTertiary=", this.textTertiary, ", textOnPrimary=");
        ShapeFactory.appendPair(sb, this.textOnPrimary, ", outline=", this.outline, ", error=");
        ShapeFactory.appendPair(sb, this.error, ", warning=", this.warning, ", success=");
        // Closes the text with success, inactive and the closing parenthesis.
        return sb.append(this.success).append(", inactive=").append(this.inactive).append(")").toString();
    }
}
