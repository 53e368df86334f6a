/*
 * Abstract type that adds no members of its own to NavigationHelper.
 */
package app.core;

public abstract class ConfigNodeBase extends NavigationHelper {}
