/*
 * Declares a no-argument source of an untyped Object value.
 */
package app.core;

public interface ValueProvider2 {
    Object provide();
}
