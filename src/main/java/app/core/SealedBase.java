/*
 * Empty abstract base type that adds no state or behaviour to its subclasses.
 */
package app.core;

public abstract class SealedBase {
}
