/*
 * An empty abstract base type with no state or methods.
 */
package app.core;

public abstract class BaseEmptySpec {}
