package app.core;

public final class ActiveState implements State {
  /**
   * Single shared instance; its toString always yields "Active".
   */
  public static final ActiveState instance = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}
