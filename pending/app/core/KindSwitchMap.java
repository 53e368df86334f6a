/*
 * Lookup table for switching on Kind: ordinals 5 to 8 hold case numbers 1 to 4, and every other
 * ordinal stays 0.
 */
package app.core;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$cyritix$Kind;

    // Maps constant ordinals to their switch case labels.
    static {
        // Sized to the number of Kind constants, so every ordinal has its own slot.
        int[] map = new int[Kind.values().length];
        try {
            map[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cyritix$Kind = map;
    }
}
