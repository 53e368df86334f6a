/*
 * Lookup table sized from ComposeHelpers2.ordinals(5) and filled at class load: entries 1 to 4 map
 * to themselves, entry 0 maps to 5, and any further entries stay 0.
 */
package app.core;

public abstract class OrdinalSwitchMapping {
    public static final int[] map = new int[ComposeHelpers2.ordinals(5).length];

    static {
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[0] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
