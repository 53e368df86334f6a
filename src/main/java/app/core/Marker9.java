package app.core;

/**
 * Has no members, so implementing it only tags a type (IndexedItem).
 */
public interface Marker9 {
}
