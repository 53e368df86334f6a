/*
 * BaseSource subtype that declares nothing of its own.
 */
package app.core;

public interface ModelSource<T> extends BaseSource<T> {
}
