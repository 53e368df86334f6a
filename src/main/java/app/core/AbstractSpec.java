/*
 * Empty abstract base with no members; subclasses share only its type.
 */
package app.core;

public abstract class AbstractSpec {
}
