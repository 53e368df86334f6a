package app.core;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's array helpers (kotlin.collections.ArraysKt) under this name, handed on to the real ones.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** Range first, array last; the copy keeps the array's component type. */
    public static Object[] copyOfRange(int fromIndex, int toIndex, Object[] array) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> Sequence<T> asSequence(T[] array) {
        return ArraysKt.asSequence(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static Object firstElement(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static Integer getOrNull(int[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> StringBuilder joinTo(T[] array, StringBuilder buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return ArraysKt.joinTo(array, buffer, separator, prefix, postfix, -1, truncated, transform);
    }
}
