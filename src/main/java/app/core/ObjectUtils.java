package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Object helpers under this name (Kotlin's Intrinsics handed on).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
