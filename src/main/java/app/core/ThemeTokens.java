package app.core;

/**
 * The typography as the composer's consume gives it for LocalTypography, with the role names the
 * screens read: title, body, headline, caption and info text over Material's styles.
 */
public class ThemeTokens extends ok8 {
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec title;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec textStyle;
    public final TextStyleSpec typography;
    public final TextStyleSpec headlineStyle;
    public final TextStyleSpec captionStyle;
    public final TextStyleSpec infoStyle;
    public final TextStyleSpec labelStyle;

    protected ThemeTokens(androidx.compose.material3.Typography t) {
        super(t);
        titleStyle = titleLarge;
        title = titleLarge;
        bodyStyle = bodyMedium;
        textStyle = bodyMedium;
        typography = bodyLarge;
        headlineStyle = headlineSmall;
        captionStyle = bodySmall;
        infoStyle = bodySmall;
        labelStyle = labelMedium;
    }
}
