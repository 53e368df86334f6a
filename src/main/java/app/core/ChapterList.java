package app.core;

/**
 * Compose's FontStyle (normal or italic) under this name: holds the real style, which the text
 * functions receive (p21.real).
 */
public final class ChapterList implements p21.Real {
    public final androidx.compose.ui.text.font.FontStyle style;

    public ChapterList(androidx.compose.ui.text.font.FontStyle style) {
        this.style = style;
    }

    @Override
    public Object real() {
        return style;
    }
}
