package app.core;

/**
 * An entry handed to ResultCallback3.onResult. No caller reads a member of it.
 */
public interface NavEntry {
}
