/*
 * Holds one SharedObject, created at class initialization and seen by all callers.
 */
package app.core;

public abstract class Shared {
    public static final SharedObject instance = new SharedObject();
}
