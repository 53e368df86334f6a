/*
 * Immutable set of twelve colour ints for the watch list, plus seven alias fields that the
 * constructor copies from six of them. Equality, hashing and toString use only the twelve
 * constructor values. Because each alias always equals its source, leaving the aliases out loses
 * nothing.
 */
package app.core;

public final class WatchListThemeColors {
   public final int background;
   public final int error;
   public final int inactive;
   public final int primary;
   public final int primaryVariant;
   public final int secondary;
   public final int surface;
   public final int surfaceVariant;
   public final int textOnPrimary;
   public final int textPrimary;
   public final int textSecondary;
   public final int textTertiary;
   // the names the watch list view and its cards read the colours by
   public final int accentColor;
   public final int secondaryAccentColor;
   /**
    * Copied from textOnPrimary, not from a primary shade.
    */
   public final int highlightColor;
   public final int cardColor;
   public final int textColor;
   public final int secondaryTextColor;
   public final int backgroundColor;

   /**
    * The argument order differs from the field declaration order: primary comes first and
    * background fourth. Since every argument is an int, swapped arguments compile silently.
    */
   public WatchListThemeColors(int primary, int primaryVariant, int secondary, int background, int surface, int surfaceVariant, int textPrimary, int textSecondary, int textTertiary, int textOnPrimary, int error, int inactive) {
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
      this.error = error;
      this.inactive = inactive;
      // Set once from the arguments. accentColor and secondaryAccentColor come from primary and
      // secondary, cardColor from surface, textColor and secondaryTextColor from the two main text
      // colours, and backgroundColor from background. primaryVariant, surfaceVariant,
      // textTertiary, error and inactive have no alias.
      this.accentColor = primary;
      this.secondaryAccentColor = secondary;
      this.highlightColor = textOnPrimary;
      this.cardColor = surface;
      this.textColor = textPrimary;
      this.secondaryTextColor = textSecondary;
      this.backgroundColor = background;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WatchListThemeColors)) {
         return false;
      } else {
         WatchListThemeColors colors = (WatchListThemeColors) other;
         // Compares the twelve constructor values in constructor order and stops at the first
         // difference.
         if (this.primary != colors.primary) {
            return false;
         } else if (this.primaryVariant != colors.primaryVariant) {
            return false;
         } else if (this.secondary != colors.secondary) {
            return false;
         } else if (this.background != colors.background) {
            return false;
         } else if (this.surface != colors.surface) {
            return false;
         } else if (this.surfaceVariant != colors.surfaceVariant) {
            return false;
         } else if (this.textPrimary != colors.textPrimary) {
            return false;
         } else if (this.textSecondary != colors.textSecondary) {
            return false;
         } else if (this.textTertiary != colors.textTertiary) {
            return false;
         } else if (this.textOnPrimary != colors.textOnPrimary) {
            return false;
         } else if (this.error != colors.error) {
            return false;
         } else {
            return this.inactive == colors.inactive;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A base-31 polynomial over the twelve values in constructor order. If all are 0 the hash is
      // 0; if only inactive is 1 it is 1; if only error is 1 it is 31.
      int result = Integer.hashCode(this.primary);
      result = result * 31 + Integer.hashCode(this.primaryVariant);
      result = result * 31 + Integer.hashCode(this.secondary);
      result = result * 31 + Integer.hashCode(this.background);
      result = result * 31 + Integer.hashCode(this.surface);
      result = result * 31 + Integer.hashCode(this.surfaceVariant);
      result = result * 31 + Integer.hashCode(this.textPrimary);
      result = result * 31 + Integer.hashCode(this.textSecondary);
      result = result * 31 + Integer.hashCode(this.textTertiary);
      result = result * 31 + Integer.hashCode(this.textOnPrimary);
      result = result * 31 + Integer.hashCode(this.error);
      return result * 31 + Integer.hashCode(this.inactive);
   }

   @Override
   public final String toString() {
      // Prints the twelve constructor values in constructor order; the alias fields are not
      // printed.
      StringBuilder builder = new StringBuilder("WatchListThemeColors(primary=");
      builder.append(this.primary);
      builder.append(", primaryVariant=");
      builder.append(this.primaryVariant);
      builder.append(", secondary=");
      builder.append(this.secondary);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", surface=");
      builder.append(this.surface);
      builder.append(", surfaceVariant=");
      builder.append(this.surfaceVariant);
      builder.append(", textPrimary=");
      builder.append(this.textPrimary);
      builder.append(", textSecondary=");
      builder.append(this.textSecondary);
      builder.append(", textTertiary=");
      builder.append(this.textTertiary);
      builder.append(", textOnPrimary=");
      builder.append(this.textOnPrimary);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", inactive=");
      builder.append(this.inactive);
      builder.append(")");
      return builder.toString();
   }
}
