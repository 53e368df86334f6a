/*
 * Holds one float constant, DEFAULT_VALUE, set to zero on class load.
 */
package app.core;

public abstract class FloatDefaults {
    public static final float DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
