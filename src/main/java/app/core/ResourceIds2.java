/*
 * Holds constant resource id arrays for other code to reference.
 */
package app.core;

public abstract class ResourceIds2 {
    public static final int[] STATE_ENABLED = new int[]{16842755};
    public static final int[] STATE_PRESSED = new int[]{16842755};
    public static final int[] THEME_ATTRS = new int[]{2130968992};
}
