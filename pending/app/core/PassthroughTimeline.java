/*
 * A TimeMapper whose apply returns every input value unchanged.
 */
package app.core;

public final class PassthroughTimeline extends TimeMapper {
   public PassthroughTimeline(Period first, Period second, int flags) {
      super(first, second, flags);
   }

   @Override
   public final long apply(long value) {
      return value;
   }
}
