/*
 * Holds a single SharedConfig, created when this class is initialized.
 */
package app.core;

public abstract class SharedDefaults {
    public static final SharedConfig shared = new SharedConfig();
}
