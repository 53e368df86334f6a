/*
 * Maps to9 constants by ordinal to case numbers 1 to 3; the array is sized to all constants, so
 * any other constant keeps 0.
 */
package app.core;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$sl$to9 = new int[to9.values().length];

    // Constants missing at runtime are skipped
    static {
        try {
            $SwitchMap$sl$to9[to9.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$sl$to9[to9.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            to9 type = to9.VOID;
            $SwitchMap$sl$to9[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
