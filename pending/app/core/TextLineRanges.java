/*
 * Computes text ranges one page away from a pivot offset in laid-out text. The page extent is the
 * node's bounds height, rounded to an int. getLineRangeBefore runs from the pivot to the end of
 * the line just above a point one page below the pivot's line. getLineRangeAfter runs from the
 * start of the line one page above up to the pivot. Both read the layout result through
 * getLineBoundary, which picks a line edge according to text direction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextLineRanges extends TextRangeProvider {

  public static final TextDirection rtlDirection = TextDirection.Rtl;
  public static final TextDirection ltrDirection = TextDirection.Ltr;

  public static TextLineRanges instance;
  public TextLayoutResult layoutResult;
  public TextNode node;

  @Override
  public final int[] getLineRangeBefore(int pivot) {
    // Empty text, or a pivot at or past the end, gives null.
    if (this.getText().length() <= 0) return null;
    if (pivot >= this.getText().length()) return null;
    int extent;
    try {
      TextNode textNode = this.node;
      if (textNode == null) {
        Intrinsics.throwUninitializedPropertyAccessException("node");
        throw null;
      }
      BoundsRect bounds = textNode.getBounds();
      // An IllegalStateException while reading the bounds makes the method return null rather than
      // fail.
      extent = Math.round(bounds.bottom - bounds.top);
    } catch (IllegalStateException illegalStateException) {
      return null;
    }
    // Negative pivots are clamped to 0 before the line lookup.
    if (pivot <= 0) {
      pivot = 0;
    }
    TextLayoutResult textLayoutResult = this.layoutResult;
    if (textLayoutResult == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    int lineForOffset = textLayoutResult.layout.getLineForOffset(pivot);
    TextLayoutResult textLayoutResult2 = this.layoutResult;
    if (textLayoutResult2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    // Vertical position one page below the pivot's line.
    float f = textLayoutResult2.layout.getLineTop(lineForOffset) + extent;
    TextLayoutResult textLayoutResult3 = this.layoutResult;
    if (textLayoutResult3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    TextLayout layout = textLayoutResult3.layout;
    int n;
    if (f < layout.getLineTop(layout.lineCount - 1)) {
      TextLayoutResult textLayoutResult4 = this.layoutResult;
      if (textLayoutResult4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
      }
      n = textLayoutResult4.layout.getLineForVerticalPosition(f);
    } else {
      TextLayoutResult textLayoutResult5 = this.layoutResult;
      if (textLayoutResult5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
      }
      n = textLayoutResult5.layout.lineCount;
    }
    n--;
    // Adding 1 makes the end exclusive. For a left-to-right line ending at offset 30, the boundary
    // is 29 and the range ends at 30.
    return this.rangeOf(pivot, this.getLineBoundary(n, ltrDirection) + 1);
  }

  @Override
  public final int[] getLineRangeAfter(int pivot) {
    if (this.getText().length() <= 0) return null;
    // A pivot at or before 0 gives null.
    if (pivot <= 0) return null;
    int extent;
    try {
      TextNode textNode = this.node;
      if (textNode == null) {
        Intrinsics.throwUninitializedPropertyAccessException("node");
        throw null;
      }
      BoundsRect bounds = textNode.getBounds();
      extent = Math.round(bounds.bottom - bounds.top);
    } catch (IllegalStateException illegalStateException) {
      return null;
    }
    int n2 = this.getText().length();
    // Pivots past the end are clamped to the text length.
    if (n2 <= pivot) {
      pivot = n2;
    }
    TextLayoutResult textLayoutResult2 = this.layoutResult;
    if (textLayoutResult2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    int lineForOffset = textLayoutResult2.layout.getLineForOffset(pivot);
    TextLayoutResult textLayoutResult3 = this.layoutResult;
    if (textLayoutResult3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    // Vertical position one page above the pivot's line.
    float f = textLayoutResult3.layout.getLineTop(lineForOffset) - extent;
    int n;
    if (f > 0.0F) {
      TextLayoutResult textLayoutResult4 = this.layoutResult;
      if (textLayoutResult4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
      }
      n = textLayoutResult4.layout.getLineForVerticalPosition(f);
    } else {
      n = 0;
    }
    // When the pivot is at the very end of the text and the target line lies above the pivot's
    // line, the following line is used as the start.
    return this.rangeOf(
        this.getLineBoundary(pivot == this.getText().length() && n < lineForOffset ? n + 1 : n, rtlDirection),
        pivot);
  }

  /**
   * Returns the line's start offset when the direction at that start differs from the one given,
   * and otherwise its end offset minus one. Example: a line from 20 to 30 in the matching
   * direction returns 29; in the other direction it returns 20.
   */
  public final int getLineBoundary(int line, TextDirection textDirection) {
    TextLayoutResult textLayoutResult = this.layoutResult;
    if (textLayoutResult == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    int lineStart = textLayoutResult.getLineStart(line);
    TextLayoutResult textLayoutResult2 = this.layoutResult;
    if (textLayoutResult2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    if (textDirection != textLayoutResult2.getLineDirection(lineStart)) {
      TextLayoutResult textLayoutResult3 = this.layoutResult;
      if (textLayoutResult3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
      }
      return textLayoutResult3.getLineStart(line);
    }
    TextLayoutResult textLayoutResult4 = this.layoutResult;
    if (textLayoutResult4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
      throw null;
    }
    return textLayoutResult4.layout.getLineEnd(line, false) - 1;
  }
}
