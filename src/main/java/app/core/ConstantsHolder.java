/*
 * Sets DEFAULT_VALUE to 0 and constructs an IndexedTask(0) during class initialization.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IndexedTask(0);
    }
}
