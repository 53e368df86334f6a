package app.core;

/**
 * Compose Material 3's TextKt under its obfuscated name: b is Text in the shape that
 * TextComposable.Text takes.
 */
public final class e78 {
    private e78() {
    }

    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, p21 composer, int changed, int changed1, int defaults) {
        TextComposable.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // Text(AnnotatedString) with every other parameter at its default, the modifier aside where
    // bit 1 of defaults is clear (SidebarMenu's brand line passes defaults 262142: all but the
    // text; SideNavContent's drawer title 262140: the text and a weight modifier).
    public static void c(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, p21 composer, int changed, int defaults) {
        boolean withModifier = (defaults & 2) == 0 && modifier != null;
        // All of the real function's other parameters after the text take their defaults.
        int mask = ~1 & ((1 << 18) - 1) & (withModifier ? ~2 : ~0);
        kotlin.jvm.functions.Function1 noLayout = result -> kotlin.Unit.INSTANCE;
        KotlinCalls.call(androidx.compose.material3.TextKt.class, "Text-IbK3jfQ", p21.real(text),
                withModifier ? ComposeModifier.unwrap(modifier) : androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, java.util.Collections.emptyMap(), noLayout,
                androidx.compose.ui.text.TextStyle.Companion.getDefault(), composer.composer, changed, 0, mask);
        composer.refresh();
    }
}
