/*
 * Declares an empty interface with no members to implement.
 */
package app.core;

public interface Marker4 {
}
