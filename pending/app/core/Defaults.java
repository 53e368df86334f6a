package app.core;

/**
 * Holds shared default values; the single instance itself carries no state.
 */
public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    public static final FirstValue DEFAULT_FIRST = FirstValue.DEFAULT;

    public static final SecondValue DEFAULT_SECOND = SecondValue.DEFAULT;
}
