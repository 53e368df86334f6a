package app.core;

/** A provider: each get() returns an instance of the bound type. */
public interface BaseSource<T> {
    T get();
}
