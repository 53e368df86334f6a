package app.core;

/**
 * The watch list screen's colours, as WatchlistFragment builds them from the colour resources, and
 * under the names the watch list view and its cards read them by.
 */
public final class WatchListThemeColors {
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
    public final int error;
    public final int inactive;
    public final int accentColor;
    public final int secondaryAccentColor;
    public final int highlightColor;
    public final int cardColor;
    public final int textColor;
    public final int secondaryTextColor;
    public final int backgroundColor;

    public WatchListThemeColors(int primary, int primaryVariant, int secondary, int background, int surface, int surfaceVariant,
                                int textPrimary, int textSecondary, int textTertiary, int textOnPrimary, int error, int inactive) {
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
        this.accentColor = primary;
        this.secondaryAccentColor = secondary;
        this.highlightColor = textOnPrimary;
        this.cardColor = surface;
        this.textColor = textPrimary;
        this.secondaryTextColor = textSecondary;
        this.backgroundColor = background;
    }
}
