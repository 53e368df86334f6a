package app.core;

/** The value kind behind Defaults.DEFAULT_FIRST; nothing reads more than its default. */
public enum FirstValue {
    DEFAULT
}
