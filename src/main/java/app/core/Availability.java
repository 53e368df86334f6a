/*
 * Declares a single check that reports whether something is currently available.
 */
package app.core;

public interface Availability {
    boolean isAvailable();
}
