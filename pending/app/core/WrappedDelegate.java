/*
 * sk9 subclass whose constructor only hands its vk9 delegate to the superclass.
 */
package app.core;

public final class WrappedDelegate extends sk9 {
   public WrappedDelegate(vk9 delegate) {
      super(delegate);
   }
}
