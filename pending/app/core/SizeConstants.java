/*
 * Sets SIZE_SMALL to 56, SIZE_LARGE to 360 and SIZE_DEFAULT to SizeDefaults.defaultSize once, at
 * class load.
 */
package app.core;

public abstract class SizeConstants {
    public static final float SIZE_DEFAULT;
    public static final float SIZE_LARGE;
    public static final float SIZE_SMALL;

    static {
        SIZE_SMALL = 56;
        SIZE_LARGE = 360;
        float defaultSize = SizeDefaults.defaultSize;
        SIZE_DEFAULT = SizeDefaults.defaultSize;
    }
}
