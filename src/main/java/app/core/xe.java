package app.core;

/**
 * Grab-bag under an obfuscated name. b is Compose foundation's BasicText(text, modifier, style,
 * overflow, softWrap, maxLines, minLines) in the shape the Java composables call it: the layout
 * callback, colour producer and auto size are left out (always their defaults), the mask counts
 * the real function's parameters. Others add members.
 */
public final class xe {
    private xe() {
    }

    public static void b(String text, androidx.compose.ui.Modifier modifier, a88 style, int overflow, boolean softWrap, int maxLines,
            int minLines, p21 composer, int changed, int defaults) {
        // Bits 3 (onTextLayout), 8 (color) and 9 (autoSize) of the real mask: always the defaults.
        int mask = defaults | (1 << 3) | (1 << 8) | (1 << 9);
        Object realStyle = p21.real(style);
        KotlinCalls.call(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-RWo7tUw", text,
                modifier == null ? androidx.compose.ui.Modifier.Companion : ComposeModifier.unwrap(modifier),
                realStyle == null ? androidx.compose.ui.text.TextStyle.Companion.getDefault() : realStyle,
                null, overflow, softWrap, maxLines, minLines, null, null, composer.composer, changed, mask);
        composer.refresh();
    }
}
