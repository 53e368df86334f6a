package app.core;

/** The value kind behind Defaults.DEFAULT_SECOND; nothing reads more than its default. */
public enum SecondValue {
    DEFAULT
}
