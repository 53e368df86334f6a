/*
 * A single shared StateHolder instance that carries no fields or behaviour of its own.
 */
package app.core;

public final class EmptyStateHolder implements StateHolder {

    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
