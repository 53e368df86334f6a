/*
 * Static int arrays of attribute ids, one per named component. EMPTY_ATTRS has no entries and
 * BADGE_ATTRS has a single one.
 */
package app.core;

public abstract class AttrStyleables {
    public static final int[] EMPTY_ATTRS = {};
    public static final int[] CARD_ATTRS = {16842755, 16843245, 2130968641, 2130969596};
    public static final int[] CHIP_ATTRS = {16844014, 2130968578, 2130969526, 2130970092};
    public static final int[] BADGE_ATTRS = {2130969857};
    public static final int[] ITEM_ATTRS = {16842753, 16842960, 2130969747};
}
