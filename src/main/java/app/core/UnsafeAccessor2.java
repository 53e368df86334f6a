/*
 * Finds the sun.misc.Unsafe instance by reflecting over Unsafe's declared fields and returns null
 * when no field holds one; run lets the lookup go through AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 implements PrivilegedExceptionAction {
    // Scans Unsafe's static fields for its singleton instance
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Unsafe unsafe = null;
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // setAccessible lets get read non-public fields, and it can throw if access is
            // refused.
            field.setAccessible(true);

            Object obj = field.get(null);

            if (Unsafe.class.isInstance(obj)) {
                unsafe = Unsafe.class.cast(obj);
                break;
            }
        }
        return unsafe;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
