/*
 * Declares an empty abstract class with no state or behaviour of its own.
 */
package app.core;

public abstract class BaseEntry {
}
