package app.core;

/**
 * The colours of the programme information dialog: its card, texts, live badge and button.
 */
public final class ProgramInfoColors {
    public final int cardBackground;
    public final int titleText;
    public final int accent;
    public final int secondaryText;
    public final int bodyText;
    public final int liveBadgeBackground;
    public final int categoryText;
    public final int ratingText;
    public final int buttonText;

    public ProgramInfoColors(int cardBackground, int titleText, int accent, int secondaryText, int bodyText, int liveBadgeBackground, int categoryText, int ratingText, int buttonText) {
        this.cardBackground = cardBackground;
        this.titleText = titleText;
        this.accent = accent;
        this.secondaryText = secondaryText;
        this.bodyText = bodyText;
        this.liveBadgeBackground = liveBadgeBackground;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.buttonText = buttonText;
    }
}
