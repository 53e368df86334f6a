/*
 * Exposes w62.P as the shared constant defaultConfig on an interface.
 */
package app.core;

public interface ConfigHolder {
    public static final w62 defaultConfig = w62.P;
}
