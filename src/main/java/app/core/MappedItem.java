package app.core;

/**
 * The form ItemMapper turns a SourceItem into. Its users call no member on it.
 */
public interface MappedItem {
}
