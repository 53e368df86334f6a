package app.core;

/** Marker interface of BaseNode. */
public interface t99 {
}
