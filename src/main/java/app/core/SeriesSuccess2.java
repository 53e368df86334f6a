/*
 * Success variant of a series result that wraps one list. Equality, hash and text form all come
 * from that list.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SeriesSuccess2 implements SeriesResult3 {
   public final List series;

   public SeriesSuccess2(List series) {
      super();
      this.series = series;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SeriesSuccess2) {
         if (!Intrinsics.areEqual(this.series, ((SeriesSuccess2) other).series)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Needs series to be non-null, since it is dereferenced here, while equals uses the
      // null-safe Intrinsics.areEqual.
      return this.series.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.surround("SeriesSuccess(series=", ")", this.series);
   }
}
