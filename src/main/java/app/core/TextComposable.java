package app.core;

/**
 * Compose Material 3's Text (TextKt.Text) under this name, in the shape the Java composables call
 * it: the text decoration and the layout callback are left out (always their defaults), the
 * masks count the real function's parameters.
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, p21 composer, int changed, int changed1, int defaults) {
        // Bits 8 (textDecoration) and 15 (onTextLayout) of the real mask: always the defaults.
        int mask = defaults | (1 << 8) | (1 << 15);
        Object realStyle = p21.real(style);
        if (realStyle == null) {
            mask |= 1 << 16;
        }
        KotlinCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text,
                modifier == null ? androidx.compose.ui.Modifier.Companion : ComposeModifier.unwrap(modifier),
                color, fontSize, p21.real(fontStyle), p21.real(fontWeight), p21.real(fontFamily), letterSpacing, null,
                p21.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, null,
                realStyle == null ? androidx.compose.ui.text.TextStyle.Companion.getDefault() : realStyle,
                composer.composer, changed, changed1, mask);
        composer.refresh();
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, p21 composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text in the form the restart lambdas and dialogs call it (modifier as the project's ComposeModifier or null). */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, p21 composer, int changed, int changed1, int defaults) {
        Text(text, (androidx.compose.ui.Modifier) modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
