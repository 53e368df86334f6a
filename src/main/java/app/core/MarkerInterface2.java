/*
 * Declares no methods; implementing it only gives a class this extra type.
 */
package app.core;

public interface MarkerInterface2 {
}
