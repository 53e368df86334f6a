/*
 * Abstract subtype of NavigationHelper that adds no members of its own.
 */
package app.core;

public abstract class AbstractStore extends NavigationHelper {
}
