package app.core;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Cursor moves over whole grapheme clusters of a text measured with a paint.
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    /** The cursor position after offset (Paint.CURSOR_AFTER), over the whole text. */
    public static int nextBreak(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    /** The cursor position before offset (Paint.CURSOR_BEFORE), over the whole text. */
    public static int previousBreak(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
