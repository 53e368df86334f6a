/*
 * Lookup table from each PrimitiveType ordinal to a case number, from BOOLEAN as 1 through DOUBLE
 * as 8, built once when the class loads.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveKindSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$sl$PrimitiveType;

    static {
        // Sized by the enum's constant count at run time, so any ordinal indexes in range and
        // unlisted constants keep 0.
        int[] ordinals = new int[PrimitiveType.values().length];
        try {
            // Each entry is filled in its own try, so a constant missing at run time raises
            // NoSuchFieldError, leaves that slot 0 and does not stop the rest.
            ordinals[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sl$PrimitiveType = ordinals;
    }
}
