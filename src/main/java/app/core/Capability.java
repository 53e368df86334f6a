package app.core;

/** Marker interface that Releasable extends. */
public interface Capability {
}
