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
    }

    /** The badge colour (secondary) with its alpha scaled by fraction. */
    public final int withAlpha(float fraction) {
        int alpha = Math.max(0, Math.min(255, (int) (Color.alpha(secondary) * fraction)));
        return Color.argb(alpha, Color.red(secondary), Color.green(secondary), Color.blue(secondary));
    }
}
