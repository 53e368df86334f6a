package app.core;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access for platforms whose Unsafe reads and writes whole ints only: the byte is picked out
 * of (or written into) the int word that holds it, by the platform's byte order.
 */
public final class UnsafeAccess {
    public static final boolean isBigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            return UnsafeAccessor.getUnsafe();
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static byte getByteBigEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3L) << 3)) & 255);
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3L) << 3)) & 255);
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        long wordOffset = offset & ~3L;
        int shift = ((~((int) offset)) & 3) << 3;
        int word = UNSAFE.getInt(target, wordOffset);
        UNSAFE.putInt(target, wordOffset, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long wordOffset = offset & ~3L;
        int shift = (((int) offset) & 3) << 3;
        int word = UNSAFE.getInt(target, wordOffset);
        UNSAFE.putInt(target, wordOffset, (word & ~(255 << shift)) | ((value & 255) << shift));
    }
}
