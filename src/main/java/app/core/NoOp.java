/*
 * Exposes a single shared instance of an empty EmptyBase subclass.
 */
package app.core;

public final class NoOp extends EmptyBase {
    public static final NoOp INSTANCE = new NoOp();
}
