/*
 * Declares no members; implementing it only tags a type with it.
 */
package app.core;

public interface MarkerInterfaceA {
}
