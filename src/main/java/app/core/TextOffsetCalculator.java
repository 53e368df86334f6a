/*
 * Reports the next and previous break offsets around a position in a fixed text, passing the
 * stored paint and the text's full length to TextLayoutUtils.
 */
package app.core;

import android.text.TextPaint;

/** Finds break offsets in a text measured with the given paint. */
public final class TextOffsetCalculator extends TextSegmentFinder {
  public final CharSequence text;

  public final TextPaint paint;

  public TextOffsetCalculator(CharSequence text, TextPaint paint) {
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int findNext(int offset) {
    CharSequence charSequence = this.text;
    // The full text length is passed on each call, and the offset is forwarded unchanged.
    return TextLayoutUtils.nextBreak(this.paint, charSequence, charSequence.length(), offset);
  }

  @Override
  public final int findPrevious(int offset) {
    CharSequence charSequence = this.text;
    return TextLayoutUtils.previousBreak(this.paint, charSequence, charSequence.length(), offset);
  }
}
