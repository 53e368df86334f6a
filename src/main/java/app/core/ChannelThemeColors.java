/*
 * Immutable value holding eighteen named int slots for a channel theme. Equality, hashing and text
 * form are all driven by the same fields in declaration order, so two instances are
 * interchangeable whenever every slot matches.
 */
package app.core;

public final class ChannelThemeColors {
    public final int primary;
    public final int primaryVariant;
    public final int background;
    public final int surface;
    public final int surfaceVariant;
    public final int textPrimary;
    public final int textSecondary;
    public final int textTertiary;
    public final int warning;
    public final int error;
    public final int divider;
    public final int accent;
    public final int dialogBackground;
    public final int selectedBackground;
    public final int textOnPrimary;
    public final int success;
    public final int outline;
    /**
     * Last slot in every ordering: the constructor, equals, the hash chain and the text form all
     * end with it.
     */
    public final int inactive;

    /**
     * Arguments map to fields strictly by position, so callers must pass all eighteen ints in
     * declaration order; swapping two slots still compiles.
     */
    public ChannelThemeColors(int primary, int primaryVariant, int background, int surface, int surfaceVariant, int textPrimary, int textSecondary, int textTertiary, int warning, int error, int divider, int accent, int dialogBackground, int selectedBackground, int textOnPrimary, int success, int outline, int inactive) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.warning = warning;
        this.error = error;
        this.divider = divider;
        this.accent = accent;
        this.dialogBackground = dialogBackground;
        this.selectedBackground = selectedBackground;
        this.textOnPrimary = textOnPrimary;
        this.success = success;
        this.outline = outline;
        this.inactive = inactive;
    }

    /**
     * Compares every slot and stops at the first difference; instanceof also rejects null, and
     * because the class is final no subclass can match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelThemeColors)) return false;
        ChannelThemeColors that = (ChannelThemeColors) other;
        if (this.primary != that.primary) return false;
        if (this.primaryVariant != that.primaryVariant) return false;
        if (this.background != that.background) return false;
        if (this.surface != that.surface) return false;
        if (this.surfaceVariant != that.surfaceVariant) return false;
        if (this.textPrimary != that.textPrimary) return false;
        if (this.textSecondary != that.textSecondary) return false;
        if (this.textTertiary != that.textTertiary) return false;
        if (this.warning != that.warning) return false;
        if (this.error != that.error) return false;
        if (this.divider != that.divider) return false;
        if (this.accent != that.accent) return false;
        if (this.dialogBackground != that.dialogBackground) return false;
        if (this.selectedBackground != that.selectedBackground) return false;
        if (this.textOnPrimary != that.textOnPrimary) return false;
        if (this.success != that.success) return false;
        if (this.outline != that.outline) return false;
        if (this.inactive != that.inactive) return false;
        return true;
    }

    /**
     * Folds all eighteen slots into one value, so any slot added to equals must also be added here
     * to keep equal objects hashing alike.
     */
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is primary times 31; for example,
        // primary 2 starts the chain at 62.
        int result = Integer.hashCode(this.primary) * 31;
        // Each HashSteps.add call takes the next slot, the running value and the multiplier 31,
        // and its result feeds the following call.
        int step = HashSteps.add(this.primaryVariant, result, 31);
        int step1 = HashSteps.add(this.background, step, 31);
        int step2 = HashSteps.add(this.surface, step1, 31);
        int step3 = HashSteps.add(this.surfaceVariant, step2, 31);
        int step4 = HashSteps.add(this.textPrimary, step3, 31);
        int step5 = HashSteps.add(this.textSecondary, step4, 31);
        int step6 = HashSteps.add(this.textTertiary, step5, 31);
        int step7 = HashSteps.add(this.warning, step6, 31);
        int step8 = HashSteps.add(this.error, step7, 31);
        int step9 = HashSteps.add(this.divider, step8, 31);
        int step10 = HashSteps.add(this.accent, step9, 31);
        int step11 = HashSteps.add(this.dialogBackground, step10, 31);
        int step12 = HashSteps.add(this.selectedBackground, step11, 31);
        int step13 = HashSteps.add(this.textOnPrimary, step12, 31);
        int step14 = HashSteps.add(this.success, step13, 31);
        int step15 = HashSteps.add(this.outline, step14, 31);
        // The final slot is added without a further multiply, which closes the chain.
        return Integer.hashCode(this.inactive) + step15;
    }

    /**
     * Ints are concatenated in decimal, so a value with its top bit set prints as a negative
     * number; for example, 0xFF000000 prints as -16777216.
     */
    public String toString() {
        return "ChannelThemeColors(primary=" + this.primary + ", primaryVariant=" + this.primaryVariant + ", background=" + this.background + ", surface=" + this.surface + ", surfaceVariant=" + this.surfaceVariant + ", textPrimary=" + this.textPrimary + ", textSecondary=" + this.textSecondary + ", textTertiary=" + this.textTertiary + ", warning=" + this.warning + ", error=" + this.error + ", divider=" + this.divider + ", accent=" + this.accent + ", dialogBackground=" + this.dialogBackground + ", selectedBackground=" + this.selectedBackground + ", textOnPrimary=" + this.textOnPrimary + ", success=" + this.success + ", outline=" + this.outline + ", inactive=" + this.inactive + ")";
    }
}
