/*
 * Empty abstract base; it declares no members for subclasses to use.
 */
package app.core;

public abstract class BaseType {
}
