/*
 * Merges qt7 and a45 into one type and adds no members.
 */
package app.core;

public interface ObservableSource
        extends qt7, a45 {}
