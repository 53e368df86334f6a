/*
 * Text span that, depending on kind, either shifts the baseline by a fraction of the font ascent
 * (kind 0) or adds to the text skew (any other kind). It applies the change identically when
 * drawing and when measuring.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final int kind;
    public final float amount;

    public TextStyleSpan(int kind, float amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // ascent() is negative, so a positive amount moves text up; for example, ascent
                // -20 and amount 0.5 give ceil(-10) = -10.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(this.amount + textPaint.getTextSkewX());
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // Applies the same change as updateDrawState, so measured and drawn metrics agree.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(this.amount + textPaint.getTextSkewX());
                break;
        }
    }
}
