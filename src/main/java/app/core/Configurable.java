package app.core;

/** Marker interface of BaseOptions. */
public interface Configurable {
}
