package app.core;

import androidx.compose.ui.unit.Dp;

/** Compose's Dp (a float value class) under this name: its equality and text of a dp value. */
public final class FloatHolder {
    private FloatHolder() {
    }

    public static boolean areEqual(float a, float b) {
        return (Boolean) KotlinCalls.call(Dp.class, "equals-impl0", a, b);
    }

    public static String asString(float value) {
        return (String) KotlinCalls.call(Dp.class, "toString-impl", value);
    }
}
