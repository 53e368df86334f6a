package app.core;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

/**
 * Compose's AnnotatedString.Builder under its obfuscated name: d pushes a span style and gives its
 * index, a appends text, c pops back to an index, e builds the string (tl).
 */
public final class rl {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public final int d(Object style) {
        return builder.pushStyle((SpanStyle) p21.real(style));
    }

    public final void a(String text) {
        builder.append(text);
    }

    public final void c(int index) {
        builder.pop(index);
    }

    public final tl e() {
        return new tl(builder.toAnnotatedString());
    }
}
