/*
 * Value object holding thirteen int colors for a content theme, with field-by-field equals, a
 * hashCode that folds each field with multiplier 31, and a toString that lists every field.
 */
package app.core;

public final class ContentThemeColors {
    /**
     * Each field is a raw int, stored and compared by value with no validation.
     */
    public final int primary;
    public final int primaryVariant;
    public final int secondary;
    public final int background;
    public final int surface;
    public final int surfaceVariant;
    public final int textPrimary;
    public final int textSecondary;
    public final int textTertiary;
    public final int textOnPrimary;
    public final int warning;
    public final int error;
    public final int divider;

    /**
     * Arguments follow field order; since all thirteen are ints, swapping two of them still
     * compiles.
     */
    public ContentThemeColors(int primary, int primaryVariant, int secondary, int background, int surface, int surfaceVariant, int textPrimary, int textSecondary, int textTertiary, int textOnPrimary, int warning, int error, int divider) {
        super();
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textOnPrimary = textOnPrimary;
        this.warning = warning;
        this.error = error;
        this.divider = divider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof ContentThemeColors)) {
            return false;
        }
        ContentThemeColors colors = (ContentThemeColors) other;
        // Returns false at the first differing field in declaration order; all thirteen must match
        // for true.
        if (this.primary != colors.primary) {
            return false;
        }
        if (this.primaryVariant != colors.primaryVariant) {
            return false;
        }
        if (this.secondary != colors.secondary) {
            return false;
        }
        if (this.background != colors.background) {
            return false;
        }
        if (this.surface != colors.surface) {
            return false;
        }
        if (this.surfaceVariant != colors.surfaceVariant) {
            return false;
        }
        if (this.textPrimary != colors.textPrimary) {
            return false;
        }
        if (this.textSecondary != colors.textSecondary) {
            return false;
        }
        if (this.textTertiary != colors.textTertiary) {
            return false;
        }
        if (this.textOnPrimary != colors.textOnPrimary) {
            return false;
        }
        if (this.warning != colors.warning) {
            return false;
        }
        if (this.error != colors.error) {
            return false;
        }
        return this.divider == colors.divider;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a primary of 5 starts the hash at 155. Each
        // later field is then passed to HashUtil.combine with the running hash and 31.
        int hash = Integer.hashCode(this.primary) * 31;
        hash = HashUtil.combine(this.primaryVariant, hash, 31);
        hash = HashUtil.combine(this.secondary, hash, 31);
        hash = HashUtil.combine(this.background, hash, 31);
        hash = HashUtil.combine(this.surface, hash, 31);
        hash = HashUtil.combine(this.surfaceVariant, hash, 31);
        hash = HashUtil.combine(this.textPrimary, hash, 31);
        hash = HashUtil.combine(this.textSecondary, hash, 31);
        hash = HashUtil.combine(this.textTertiary, hash, 31);
        hash = HashUtil.combine(this.textOnPrimary, hash, 31);
        hash = HashUtil.combine(this.warning, hash, 31);
        hash = HashUtil.combine(this.error, hash, 31);
        // divider is added last with no further multiply, so raising it by 1 raises the hash by
        // exactly 1.
        return Integer.hashCode(this.divider) + hash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; a new field needs adding here, in equals and in
        // hashCode to keep the three consistent.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContentThemeColors(primary=");
        stringBuilder.append(this.primary);
        stringBuilder.append(", primaryVariant=");
        stringBuilder.append(this.primaryVariant);
        stringBuilder.append(", secondary=");
        stringBuilder.append(this.secondary);
        stringBuilder.append(", background=");
        stringBuilder.append(this.background);
        stringBuilder.append(", surface=");
        stringBuilder.append(this.surface);
        stringBuilder.append(", surfaceVariant=");
        stringBuilder.append(this.surfaceVariant);
        stringBuilder.append(", textPrimary=");
        stringBuilder.append(this.textPrimary);
        stringBuilder.append(", textSecondary=");
        stringBuilder.append(this.textSecondary);
        stringBuilder.append(", textTertiary=");
        stringBuilder.append(this.textTertiary);
        stringBuilder.append(", textOnPrimary=");
        stringBuilder.append(this.textOnPrimary);
        stringBuilder.append(", warning=");
        stringBuilder.append(this.warning);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", divider=");
        stringBuilder.append(this.divider);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
