/*
 * Holds a start and end time in milliseconds; UNSET holds Long.MIN_VALUE + 1 in both.
 */
package app.core;

public final class TimeRange3 {
   public final long startMs;
   public final long endMs;
   public static final TimeRange3 UNSET = new TimeRange3(-9223372036854775807L, -9223372036854775807L);

   public TimeRange3(long startMs, long endMs) {
      this.startMs = startMs;
      this.endMs = endMs;
   }
}
