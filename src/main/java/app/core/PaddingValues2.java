/*
 * Holds four non-negative padding amounts, with start and end relative to layout direction, and
 * resolves them to physical left and right for a given LayoutDirection. Equality and hashing cover
 * all four sides.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValues2 {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues2(float start, float top, float end, float bottom) {
       this.start = start;
       this.top = top;
       this.end = end;
       this.bottom = bottom;
       // The non-short-circuit & evaluates all four comparisons. Any negative side fails the
       // check, and so does NaN, because NaN >= 0 is false.
       if ((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f)) {
           return;
       }
       InlineChecks.throwIllegalArgument("Padding must be non-negative");
   }

   // Padding on the left side for the given layout direction.
   public final float getStart(LayoutDirection layoutDirection) {
       return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
   }

   // Padding on the right side for the given layout direction.
   public final float getEnd(LayoutDirection layoutDirection) {
       return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
   }

   public boolean equals(Object o) {
      if (o instanceof PaddingValues2) {
         PaddingValues2 other = (PaddingValues2)o;
         // Each side is compared through FloatHolder.areEqual, and all four must match.
         return FloatHolder.areEqual(this.start, other.start)
            && FloatHolder.areEqual(this.top, other.top)
            && FloatHolder.areEqual(this.end, other.end)
            && FloatHolder.areEqual(this.bottom, other.bottom);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Combines the sides in the order start, top, end, bottom, seeding with the hash of start
      // times 31.
      int result = Float.hashCode(this.start) * 31;
      int withTop = ProtoHelpers.hashFloat(this.top, result, 31);
      result = ProtoHelpers.hashFloat(this.end, withTop, 31);
      return result + Float.hashCode(this.bottom);
   }

   public String toString() {
      // The printed name is PaddingValues, not the class name.
      return "PaddingValues(start=" + FloatHolder.asString(this.start) + ", top=" + FloatHolder.asString(this.top) + ", end=" + FloatHolder.asString(this.end) + ", bottom=" + FloatHolder.asString(this.bottom) + ')';
   }
}
