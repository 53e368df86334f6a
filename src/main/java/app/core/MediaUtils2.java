package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Helpers under one obfuscated name: DiffUtil's diff, Kotlin's listOf, and the double helpers of
 * Guava's DoubleUtils. Others add their members here.
 */
public class MediaUtils2 {
    public static final int MARKER = 0;

    public MediaUtils2() {
    }

    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Not infinite and not NaN. */
    public static boolean isNormalDouble(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /** The significand of d, with its implicit leading bit for normal values. */
    public static long toLongBits(double d) {
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }
}
