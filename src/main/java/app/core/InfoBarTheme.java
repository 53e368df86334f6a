package app.core;

import android.graphics.Color;

/**
 * The player info bar's colours: texts, accent and the colour on it, badges (secondary), the live
 * badge, the channel logo's backdrop, the scrim behind the bar, the progress track and the close
 * button.
 */
public final class InfoBarTheme {
    public final int accent;
    public final int onAccent;
    public final int secondary;
    public final int textPrimary;
    public final int textSecondary;
    public final int textMuted;
    public final int liveBadgeColor;
    public final int logoBackground;
    public final int scrimColor;
    public final int trackColor;
    public final int closeButtonColor;
    // The same colours under the names the programme panel (EventDescriptionPanel) reads: title
    // and badge text, body text, icons, the badge, the panel body, the rating pill and divider,
    // and the rating icon.
    public final int accentColor;
    public final int textColor;
    public final int iconColor;
    public final int badgeColor;
    public final int backgroundColor;
    public final int surfaceColor;
    public final int ratingColor;
    // The player binder's names (PlayerInfoBinder): the favourite group badge, and the caption
    // and audio indicators while on and while off.
    public final int favoriteColor;
    public final int activeColor;
    public final int inactiveColor;

    public InfoBarTheme(int accent, int onAccent, int secondary, int textPrimary, int textSecondary, int textMuted, int liveBadgeColor,
                        int logoBackground, int scrimColor, int trackColor, int closeButtonColor) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.secondary = secondary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.liveBadgeColor = liveBadgeColor;
        this.logoBackground = logoBackground;
        this.scrimColor = scrimColor;
        this.trackColor = trackColor;
        this.closeButtonColor = closeButtonColor;
        this.accentColor = accent;
        this.textColor = textPrimary;
        this.iconColor = textSecondary;
        this.badgeColor = secondary;
        this.backgroundColor = scrimColor;
        this.surfaceColor = logoBackground;
        this.ratingColor = accent;
        this.favoriteColor = accent;
        this.activeColor = accent;
        this.inactiveColor = textMuted;
    }

    /** The badge colour (secondary) with its alpha scaled by fraction. */
    public final int withAlpha(float fraction) {
        int alpha = Math.max(0, Math.min(255, (int) (Color.alpha(secondary) * fraction)));
        return Color.argb(alpha, Color.red(secondary), Color.green(secondary), Color.blue(secondary));
    }
}
