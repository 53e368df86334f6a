package app.core;

/** A value kept in a ValueHolder. */
public interface StoredValue {
}
