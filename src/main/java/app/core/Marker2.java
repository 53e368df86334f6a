package app.core;

/**
 * Empty interface that declares no members.
 */
public interface Marker2 {
}
