/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package app.core;

public abstract interface EmptyMarker3 {
}
