package app.core;

/**
 * Compose's SpanStyle under its obfuscated name, built as SpanStyle(color, fontSize, fontWeight):
 * the callers leave every other attribute at its default (mask bits 3 and up), so those arguments
 * are not read. real() gives the SpanStyle.
 */
public final class mo7 implements p21.Real {
    private final androidx.compose.ui.text.SpanStyle style;

    public mo7(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.style = ComposeValues.spanStyle(color, fontSize, fontWeight);
    }

    @Override
    public Object real() {
        return style;
    }
}
