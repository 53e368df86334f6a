package app.core;

/** Holds a shared lambda instance. */
public abstract class SharedConstants {
  public static final LambdaHolder defaults;

  static {
    DefaultContent content = DefaultContent.INSTANCE;
    // Built once when the class initializes, and every user shares this instance.
    defaults = new LambdaHolder(false, -1092249270, content);
  }
}
