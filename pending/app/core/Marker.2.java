package app.core;

/**
 * Carries no members; implementing it only tags a type.
 */
public interface Marker {
}
