package app.core;

/**
 * Kotlin's read-only AbstractList under this name: subclasses give getSize() and get(index).
 */
public abstract class BaseReadOnlyList extends kotlin.collections.AbstractList<Object> {
    /** The argument is unused (the compiled constructor's marker). */
    public BaseReadOnlyList(int unused) {
        super();
    }
}
