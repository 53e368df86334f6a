/*
 * Single-method interface that maps one object to another through apply.
 */
package app.core;

public interface Transformer2 {
    Object apply(Object input);
}
