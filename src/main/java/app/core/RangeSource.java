package app.core;

/** The backing source of an IndexedRange. */
public interface RangeSource {
}
