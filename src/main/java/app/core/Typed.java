/*
 * Declares a single accessor, getType, returning an int type code.
 */
package app.core;

public interface Typed {
    int getType();
}
