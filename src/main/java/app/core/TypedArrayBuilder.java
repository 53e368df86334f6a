/*
 * Each value type keeps a key array, a value array and a count. An add writes the pair at index
 * count and then increments it, so entries stay in insertion order and a repeated key is stored
 * again, not replaced. The arrays are public and are never allocated here, so they must be set
 * before the first add.
 */
package app.core;

import java.util.Arrays;

/**
 * Collects keyed int, float, string and boolean values in parallel arrays that double in size when full.
 */
public final class TypedArrayBuilder {
    public int[] intKeys;
    public int[] intValues;
    public int intCount;
    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;

    public final void addFloat(int key, float value) {
        int count = this.floatCount;
        int[] keys = this.floatKeys;
        // Doubles both arrays together when full, so a key and its value keep the same index: the
        // fifth add into capacity 4 copies to 8. A zero-length array stays at zero length and the
        // write then throws, so capacity must start above zero.
        if (count >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.floatCount;
        this.floatKeys[index] = key;
        float[] values = this.floatValues;
        this.floatCount = index + 1;
        values[index] = value;
    }

    public final void addInt(int key, int value) {
        int count = this.intCount;
        int[] keys = this.intKeys;
        // Grows the same way as addFloat; the check reads only the key array's length, so both
        // arrays must start with equal length.
        if (count >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.intCount;
        this.intKeys[index] = key;
        int[] values = this.intValues;
        this.intCount = index + 1;
        values[index] = value;
    }

    public final void addString(int key, String value) {
        int count = this.stringCount;
        int[] keys = this.stringKeys;
        if (count >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.stringCount;
        this.stringKeys[index] = key;
        String[] values = this.stringValues;
        this.stringCount = index + 1;
        values[index] = value;
    }

    public final void addBoolean(int key, boolean value) {
        int count = this.boolCount;
        int[] keys = this.boolKeys;
        if (count >= keys.length) {
            this.boolKeys = Arrays.copyOf(keys, keys.length * 2);
            boolean[] values = this.boolValues;
            this.boolValues = Arrays.copyOf(values, values.length * 2);
        }
        int index = this.boolCount;
        this.boolKeys[index] = key;
        boolean[] values = this.boolValues;
        this.boolCount = index + 1;
        values[index] = value;
    }
}
