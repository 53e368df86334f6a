/*
 * Abstract base for option classes that starts FlagHolder with the value 0.
 */
package app.core;

public abstract class BaseOptions extends FlagHolder implements Configurable {
   public static final int $stable = 0;

   protected BaseOptions() {
      super(0);
   }
}
