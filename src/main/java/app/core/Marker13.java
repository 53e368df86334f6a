/*
 * Empty interface; implementing it only marks a type.
 */
package app.core;

public interface Marker13 {
}
