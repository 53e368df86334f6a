/*
 * A state listener that ignores every state change it is given.
 */
package app.core;

public final class EmptyListener extends ConfigurableState implements StateListener {
   @Override
   public final void onStateChanged(StateValue value) {
   }
}
