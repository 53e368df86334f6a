/*
 * Describes a range of size items that starts at startIndex within backing.
 */
package app.core;

public final class IndexedRange {
   public final int startIndex;
   public final int size;
   public final RangeSource backing;

   public IndexedRange(int startIndex, int size, RangeSource backing) {
      this.startIndex = startIndex;
      this.size = size;
      this.backing = backing;
      // Fields are assigned before validation. startIndex must be at least 0 and size at least 1,
      // otherwise failIllegalArgument is called.
      if (startIndex < 0) {
         Preconditions.failIllegalArgument("startIndex should be >= 0");
      }

      if (size > 0) {
         return;
      }

      Preconditions.failIllegalArgument("size should be > 0");
   }
}
