/*
 * Forces a line to a fixed pixel height by rescaling the font's ascent and descent proportionally,
 * so the text keeps its place within the taller or shorter line.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanTop, int currentLineHeight, Paint.FontMetricsInt fontMetrics) {

        int lineHeight = fontMetrics.descent - fontMetrics.ascent;
        // Fonts with no positive height are left untouched, which also avoids dividing by zero
        // below.
        if (lineHeight <= 0) return;

        final int targetHeight = (int) Math.ceil((double) this.lineHeight);
        final float ratio = targetHeight * 1.0f / lineHeight;

        // Example: ascent -20 and descent 5 give height 25; a lineHeight of 30.2 gives target 31
        // and ratio 1.24, so descent becomes ceil(6.2) = 7 and ascent becomes 7 - 31 = -24.
        int descent = (int) Math.ceil((double) fontMetrics.descent * (double) ratio);

        fontMetrics.descent = descent;
        fontMetrics.ascent = descent - targetHeight;
    }
}
