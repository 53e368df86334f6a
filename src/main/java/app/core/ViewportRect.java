/*
 * Immutable rectangle of left, top, width and height with value equality, a matching hash and a
 * labelled string form.
 */
package app.core;

public final class ViewportRect {
   public final int height;
   public final int left;
   public final int top;
   public final int width;

   public ViewportRect(int left,int top,int width,int height) {
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any object that is not a ViewportRect, null included, is unequal; otherwise all four
         // ints must match.
         if (other instanceof ViewportRect) {
            if (this.left != ((ViewportRect)other).left) {
               return false;
            }

            if (this.top != ((ViewportRect)other).top) {
               return false;
            }

            if (this.width != ((ViewportRect)other).width) {
               return false;
            }

            if (this.height != ((ViewportRect)other).height) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines all four fields through ProtoHelpers.hashInt with 31, starting from
      // left, so rects that are equal under equals get the same hash.
      return Integer.hashCode(this.height)
         + ProtoHelpers.hashInt(this.width,ProtoHelpers.hashInt(this.top,Integer.hashCode(this.left) * 31,31),31);
   }

   @Override
   public final String toString() {
      // left and top are printed under the labels x and y, followed by width and height.
      StringBuilder builder = StringFormat.pairBuilder(this.left,this.top,"ViewportRect(x=",", y=",", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(")");
      return builder.toString();
   }
}
