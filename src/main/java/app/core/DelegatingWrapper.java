/*
 * yn9 subclass whose constructor only hands its bo9 delegate to the superclass.
 */
package app.core;

public final class DelegatingWrapper extends yn9 {
   public DelegatingWrapper(bo9 delegate) {
      super(delegate);
   }
}
