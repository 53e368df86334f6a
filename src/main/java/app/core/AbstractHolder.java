/*
 * Declares an empty abstract base type with no state or behavior.
 */
package app.core;

public abstract class AbstractHolder {
}
