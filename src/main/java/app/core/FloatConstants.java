/*
 * Named float constants zero, one, three and six for shared use.
 */
package app.core;

public abstract class FloatConstants {
    public static final float ZERO = 0.0f;
    public static final float ONE = 1.0f;
    public static final float THREE = 3.0f;
    public static final float SIX = 6.0f;
}
