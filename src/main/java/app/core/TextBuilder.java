package app.core;

import androidx.compose.ui.text.AnnotatedString;

/** Builds styled text (Compose's AnnotatedString.Builder). */
public final class TextBuilder {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public int pushStyle(TextSpanStyle style) {
        return builder.pushStyle(style.style);
    }

    public void append(String text) {
        builder.append(text);
    }

    public void pop(int index) {
        builder.pop(index);
    }

    public AnnotatedString build() {
        return builder.toAnnotatedString();
    }
}
