package app.core;

/**
 * Carries no fields: every Mode equals any other, hashes alike and prints the same text.
 */
public final class Mode {
  @Override
  public final boolean equals(Object other) {
    return (other instanceof Mode);
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(0);
  }

  @Override
  public final String toString() {
    return "Mode(value=0)";
  }
}
