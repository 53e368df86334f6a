/*
 * Single-method callback; implementers decide what invalidate() does.
 */
package app.core;

public interface Invalidatable {
    void invalidate();
}
