/*
 * Adds no members to MarkerBase; implementing it only tags a type.
 */
package app.core;

public interface ContentMarker extends MarkerBase {
}
