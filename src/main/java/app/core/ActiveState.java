/*
 * Singleton marker for a coroutine state that is not yet completed, printed as Active.
 */
package app.core;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
  public static final ActiveState instance = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}
