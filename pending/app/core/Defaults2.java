/*
 * Exposes the shared LazyHolder.INSTANCE as the interface constant defaults.
 */
package app.core;

public interface Defaults2 {

    LazyHolder defaults = LazyHolder.INSTANCE;
}
