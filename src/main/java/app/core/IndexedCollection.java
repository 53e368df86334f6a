package app.core;

/** A collection whose elements are reached by index. */
public interface IndexedCollection {
}
