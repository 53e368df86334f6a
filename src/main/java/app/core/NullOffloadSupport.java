/*
 * Shared singleton OffloadSupportPolicy whose getSupportLevel always reports 0.
 */
package app.core;

public final class NullOffloadSupport extends OffloadSupportPolicy {
   public static final NullOffloadSupport INSTANCE = new NullOffloadSupport();

   @Override
   public final int getSupportLevel() {
      return 0;
   }
}
