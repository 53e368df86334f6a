/*
 * Single-method predicate that accepts or rejects one object.
 */
package app.core;

public interface ItemFilter {

    boolean apply(Object arg0);
}
