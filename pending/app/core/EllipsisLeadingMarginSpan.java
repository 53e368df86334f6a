/*
 * Span that reserves no margin. It only shifts the canvas sideways before the last line of a
 * layout is drawn, and only when that line is ellipsized.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // Reserving zero width means the span changes no text metrics; its only effect is the
        // translate in `drawLeadingMargin`.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || p == null) {
            return;
        }
        // The line is found from the `start` offset. Only a match with the final line goes on.
        int line = layout.getLineForOffset(start);
        int lastLine = layout.getLineCount() - 1;
        if (line == lastLine) {
            TextLayoutConfig config = TextLayoutDefaults.config;
            // Only an ellipsized last line shifts the canvas.
            if (layout.getEllipsisCount(line) > 0) {
                // The shift is the sum of both measurements, so 12 and 8 give a translate of 20. A
                // total of zero skips the translate.
                float totalTextWidth = LayoutInflaterUtils.measureStart(layout, line, p) + LayoutInflaterUtils.measureEnd(layout, line, p);
                if (totalTextWidth != 0.0f) {
                    c.translate(totalTextWidth, 0.0f);
                }
            }
        }
    }
}
