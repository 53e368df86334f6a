package app.core;

public abstract class ThreeStateSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] switchMap;

    static {
        int[] ordinals = new int[ComposeHelpers2.enumValues(3).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMap = ordinals;
    }
}
