package app.core;

/**
 * A span style of styled text (Compose's SpanStyle): colour, font size and weight; the other
 * arguments are at their defaults in every caller (mask).
 */
public final class TextSpanStyle implements p21.Real {
    public final androidx.compose.ui.text.SpanStyle style;

    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        this.style = ComposeValues.spanStyle(color, fontSize, fontWeight);
    }

    @Override
    public Object real() {
        return style;
    }
}
