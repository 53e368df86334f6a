package app.core;

public final class EmptyResult extends EmptyResultBase {

  /**
   * Shared instance; callers use EMPTY instead of creating new ones.
   */
  public static final EmptyResult EMPTY = new EmptyResult();

  /** The same shared instance under the name the view binders return. */
  public static final EmptyResult instance = EMPTY;

}
