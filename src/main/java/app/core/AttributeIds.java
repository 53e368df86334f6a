/*
 * Holds one shared table of thirteen integer attribute identifiers in ascending order.
 */
package app.core;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968766, 2130968767,
            2130968769, 2130968935, 2130968936, 2130968938, 2130968939, 2130968941};
}
