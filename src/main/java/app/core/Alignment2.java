package app.core;

/**
 * Horizontal placement: left, middle or right.
 */
public enum Alignment2 {
  /**
   * Declaration order fixes the ordinals: Left 0, Middle 1, Right 2.
   */
  Left,
  Middle,
  Right;
}
