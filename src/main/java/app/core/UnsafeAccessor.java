/*
 * Finds the Unsafe instance by scanning Unsafe's declared fields, making each accessible and
 * returning the first value that is an Unsafe; run exposes this as a privileged action, and
 * NoSuchFieldError means no field held one.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            final Object o = f.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
