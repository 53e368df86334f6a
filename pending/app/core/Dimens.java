/*
 * Holds one public float constant whose value comes from t02.a.
 */
package app.core;

public abstract class Dimens {
    public static final float DEFAULT_SIZE = t02.a;
}
