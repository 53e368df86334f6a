/*
 * Abstract subclass of NavigationHelper that declares no members of its own.
 */
package app.core;

public abstract class BaseModel extends NavigationHelper {
}
