/*
 * Memory accessor built on sun.misc.Unsafe. Floats and doubles are read and written as their raw
 * int and long bit patterns. Booleans and bytes are written through UnsafeAccess helpers chosen by
 * the platform's byte order.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Object unsafe) {
        super(unsafe);
    }

    @Override
    public double getDouble(Object target, long offset) {
        // Reads the 8 bytes at offset as a long and reinterprets the bits without any numeric
        // conversion.
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
    }

    @Override
    public float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as one byte: 1 for true and 0 for false.
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    /**
     * doubleToLongBits folds every NaN into one canonical pattern before the long is stored.
     */
    @Override
    public void putDouble(Object target, long offset, double value) {
        ((Unsafe) unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }

    /**
     * floatToIntBits folds every NaN into one canonical pattern before the int is stored.
     */
    @Override
    public void putFloat(Object target, long offset, float value) {
        ((Unsafe) unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public boolean getBoolean(Object target, long offset) {
        // Reads with the same byte-order split that putBoolean uses when writing.
        if (UnsafeAccess.isBigEndian) {
            return UnsafeAccess.getBooleanBigEndian(target, offset);
        } else {
            return UnsafeAccess.getBooleanLittleEndian(target, offset);
        }
    }
}
