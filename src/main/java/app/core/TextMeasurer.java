/*
 * Measures the width of a string with a TextPaint and caches the result until dirty is set again.
 * The first call, and any call while dirty is true, measures the argument. Later calls return the
 * cached width without looking at the argument at all. The invalidator is built with a reference
 * to this measurer.
 */
package app.core;

import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public boolean dirty;
    public TextStyleHolder textStyle;
    public WeakReference callbackRef;
    public float measuredWidth;
    public final TextPaint paint;
    public final InvalidateCallback invalidator;

    public TextMeasurer(MeasureCallback callback) {
        super();
        // Flag 1 turns on anti-aliasing for the paint.
        this.paint = new TextPaint(1);
        this.invalidator = new InvalidateCallback(this, 1);
        this.dirty = true;
        this.callbackRef = new WeakReference(null);
        // Held weakly, so keeping the callback here does not keep it alive.
        this.callbackRef = new WeakReference(callback);
    }

    public final float measureText(String text) {
        float measuredWidth;
        Paint.FontMetrics fontMetrics;
        if (!this.dirty) {
            measuredWidth = this.measuredWidth;
        } else {
            int length = 0;
            TextPaint paint = this.paint;
            CharSequence seq = text;
            if (text == null) {
                // A null text measures as width 0 and still clears dirty.
                measuredWidth = (float) length;
            } else {
                measuredWidth = paint.measureText(seq, length, text.length());
            }
            this.measuredWidth = measuredWidth;
            if (text != null) {
                fontMetrics = paint.getFontMetrics();
                // The ascent is computed but not kept
                Math.abs(fontMetrics.ascent);
            }
            this.dirty = false;
            measuredWidth = this.measuredWidth;
        }
        return measuredWidth;
    }
}
