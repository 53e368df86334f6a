package app.core;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin array helpers under an obfuscated name (kotlin.collections.ArraysKt). */
public class hs {
    public hs() {
    }

    /** joinToString over bytes, with separator and transform; the other arguments at their defaults. */
    public static String n0(byte[] array, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** joinToString with the compiled default arguments: a null prefix, postfix or transform stays at its default. */
    public static String o0(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** firstOrNull */
    public static <T> T g0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** toSet */
    public static <T> Set<T> D0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
