/*
 * Switch lookup table over EntryState ordinals, in which ordinal 4 maps to case 1.
 */
package app.core;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$sl$EntryState;

    static {
        int[] map = new int[EntryState.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sl$EntryState = map;
    }
}
