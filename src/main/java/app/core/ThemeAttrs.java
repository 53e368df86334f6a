/*
 * Groups two constant int arrays of attribute ids in an abstract holder class.
 */
package app.core;

public abstract class ThemeAttrs {
    public static final int[] styleAttrs = new int[]{16842931, 2130969360, 2130969361, 2130969362, 2130969411, 2130969421, 2130969422};

    public static final int[] colorAttrs = new int[]{2130969347, 2130969875};
}
