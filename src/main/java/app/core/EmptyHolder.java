/*
 * Defines a final class with no fields or methods of its own, so its instances carry no state.
 */
package app.core;

public final class EmptyHolder {
}
