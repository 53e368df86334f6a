package app.core;

/**
 * Compose Material 3's Typography (a final class) under this name, as the composer's consume
 * gives it for LocalTypography: its fifteen styles a to o in the class's order (display large,
 * medium, small; headline; title; body; label). Typography extends this class in one line; each
 * instance is a Typography.
 */
public class ok8 {
    public final androidx.compose.material3.Typography typography;
    public final TextStyleSpec a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    // The same fifteen styles under Material's names.
    public final TextStyleSpec displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
            titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall;

    protected ok8(androidx.compose.material3.Typography t) {
        this.typography = t;
        a = TextStyleSpec.of(t.getDisplayLarge());
        b = TextStyleSpec.of(t.getDisplayMedium());
        c = TextStyleSpec.of(t.getDisplaySmall());
        d = TextStyleSpec.of(t.getHeadlineLarge());
        e = TextStyleSpec.of(t.getHeadlineMedium());
        f = TextStyleSpec.of(t.getHeadlineSmall());
        g = TextStyleSpec.of(t.getTitleLarge());
        h = TextStyleSpec.of(t.getTitleMedium());
        i = TextStyleSpec.of(t.getTitleSmall());
        j = TextStyleSpec.of(t.getBodyLarge());
        k = TextStyleSpec.of(t.getBodyMedium());
        l = TextStyleSpec.of(t.getBodySmall());
        m = TextStyleSpec.of(t.getLabelLarge());
        n = TextStyleSpec.of(t.getLabelMedium());
        o = TextStyleSpec.of(t.getLabelSmall());
        displayLarge = a;
        displayMedium = b;
        displaySmall = c;
        headlineLarge = d;
        headlineMedium = e;
        headlineSmall = f;
        titleLarge = g;
        titleMedium = h;
        titleSmall = i;
        bodyLarge = j;
        bodyMedium = k;
        bodySmall = l;
        labelLarge = m;
        labelMedium = n;
        labelSmall = o;
    }
}
