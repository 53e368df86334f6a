/*
 * Marker annotation with no members; without @Retention it has CLASS retention and is invisible to
 * reflection.
 */
package app.core;

public @interface ExperimentalMarker {
}
