/*
 * Provides one eagerly created, shared instance through INSTANCE.
 */
package app.core;

public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
