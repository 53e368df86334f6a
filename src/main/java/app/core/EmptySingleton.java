/*
 * Holds the one shared EmptySingleton instance, created when the class loads.
 */
package app.core;

public final class EmptySingleton extends EmptyBase {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
