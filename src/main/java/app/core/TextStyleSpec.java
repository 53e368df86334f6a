package app.core;

import androidx.compose.ui.text.TextStyle;

/**
 * Compose's TextStyle (a final class) under this name: holds the real style, which the text
 * functions receive (p21.real). copy changes the colour, font size and font weight where the
 * defaults mask says they are given (bits 0, 1 and 2, as TextStyle.copy counts them); the other
 * arguments stand for properties that the callers always leave as they are.
 */
public final class TextStyleSpec extends a88 implements p21.Real {
    public static final TextStyleSpec EMPTY = new TextStyleSpec(TextStyle.Companion.getDefault());
    public static final TextStyleSpec DEFAULT = EMPTY;

    public final TextStyle style;
    public final androidx.compose.ui.text.SpanStyle spanStyle;
    public final androidx.compose.ui.text.ParagraphStyle paragraphStyle;
    public final androidx.compose.ui.text.PlatformTextStyle platformStyle;

    public TextStyleSpec(TextStyle style) {
        this.style = style;
        this.spanStyle = style.toSpanStyle();
        this.paragraphStyle = style.toParagraphStyle();
        this.platformStyle = style.getPlatformStyle();
    }

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, textDirection, lineHeight)
     * with TextStyle's own defaults mask, whose bits count the constructor's parameters (0 color, 1
     * fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 16 textDirection, 17 lineHeight); the
     * other properties stay unspecified.
     */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, int textDirection, long lineHeight, int defaults) {
        this((TextStyle) KotlinCalls.call(TextStyle.class, "copy-p1EtxEg$default", TextStyle.Companion.getDefault(),
                color, fontSize, p21.real(fontWeight), null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null,
                textAlign, textDirection, lineHeight, null, null, null, 0, 0, null, defaults, null));
    }

    public static TextStyleSpec of(TextStyle style) {
        return style == null ? null : new TextStyleSpec(style);
    }

    @Override
    public Object real() {
        return style;
    }

    public static TextStyleSpec copy(a88 base, long color, long fontSize, Object fontWeight, Object unused1, long unused2, long unused3, Object unused4, int defaults) {
        // TextStyle.copy's own defaults mask, with only colour, font size and font weight given.
        int mask = ~0 & 0xFFFFFF;
        if ((defaults & 1) == 0) {
            mask &= ~1;
        }
        if ((defaults & 2) == 0) {
            mask &= ~2;
        }
        if ((defaults & 4) == 0) {
            mask &= ~4;
        }
        TextStyle copied = (TextStyle) KotlinCalls.call(TextStyle.class, "copy-p1EtxEg$default", ((TextStyleSpec) base).style,
                color, fontSize, p21.real(fontWeight), null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                0, 0, 0L, null, null, null, 0, 0, null, mask, null);
        return new TextStyleSpec(copied);
    }

    public static TextStyleSpec create(a88 base, long color, long fontSize, Object fontWeight, Object unused1, long unused2, long unused3, Object unused4, int defaults) {
        return copy(base, color, fontSize, fontWeight, unused1, unused2, unused3, unused4, defaults);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && style.equals(((TextStyleSpec) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
