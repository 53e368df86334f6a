/*
 * Publishes two float size constants, each copied once at class initialization from shared
 * size-constant classes.
 */
package app.core;

public abstract class Sizes {
    public static final float DEFAULT_SIZE = BaseSizeConstants.sizeDefault;
    public static final float MAX_SIZE;

    static {
        float sizeSmall = SizeConstants.SIZE_SMALL;
        MAX_SIZE = SizeConstants.SIZE_LARGE;
    }
}
