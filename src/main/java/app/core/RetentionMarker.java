/*
 * An annotation with no elements and no retention declared, so by default it is kept in class
 * files but is not readable at runtime.
 */
package app.core;

public @interface RetentionMarker {
}
