/*
 * Shared int array constants: emptyIds has no elements, and the other two hold two each.
 */
package app.core;

public abstract class ThemeAttrIds {
    public static final int[] emptyIds = {};
    public static final int[] primaryIds = {2130969599, 2130969751};
    public static final int[] accentIds = {2130968917, 2130969598};
}
