/*
 * Atomic access to BuildFlags and its Waiter nodes through sun.misc.Unsafe. Static initialisation
 * obtains the Unsafe instance and the field offsets of BuildFlags' x (waiters), w (listeners) and
 * v (value), and of Waiter's a (thread) and b (next). The cas methods compare-and-swap those
 * fields. The gas methods swap a list head for its tombstone and return the previous head.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeNodeAccess extends AtomicHelper {
    public static final long nextOffset;
    public static final long threadOffset;
    public static final long vOffset;
    public static final long wOffset;
    public static final long xOffset;
    public static final Unsafe UNSAFE;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            // outside the boot class path the instance has to be fetched reflectively
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e2) {
                // A failed reflective lookup aborts class initialisation.
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        try {
            xOffset = unsafe.objectFieldOffset(BuildFlags.class.getDeclaredField("x"));
            wOffset = unsafe.objectFieldOffset(BuildFlags.class.getDeclaredField("w"));
            vOffset = unsafe.objectFieldOffset(BuildFlags.class.getDeclaredField("v"));
            threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            // UNSAFE is set only after every offset is found; a missing field aborts class
            // initialisation instead.
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e3) {
            throw new RuntimeException(e3);
        }
    }

    @Override
    public final boolean casWaiters(BuildFlags future, Waiter expect, Waiter update) {
        // Succeeds only if x still holds expect, compared by reference.
        return UnsafeCompat.compareAndSwap(UNSAFE, future, xOffset, expect, update);
    }

    @Override
    public final ListenerEntry gasListeners(BuildFlags future) {
        ListenerEntry tombstone = ListenerEntry.TOMBSTONE;
        ListenerEntry current;
        do {
            current = future.w;
        } while (tombstone != current && !casListeners(future, current, tombstone));
        return current;
    }

    @Override
    public final Waiter gasWaiters(BuildFlags future) {
        Waiter tombstone = Waiter.TOMBSTONE;
        Waiter current;
        do {
            current = future.x;
        } while (tombstone != current && !casWaiters(future, current, tombstone));
        return current;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        UNSAFE.putObject(waiter, nextOffset, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        UNSAFE.putObject(waiter, threadOffset, thread);
    }

    @Override
    public final boolean casListeners(BuildFlags future, ListenerEntry expect, ListenerEntry update) {
        return UnsafeCompat.compareAndSwap(UNSAFE, future, wOffset, expect, update);
    }

    @Override
    public final boolean casValue(BuildFlags future, Object expect, Object update) {
        return UnsafeCompat.compareAndSwap(UNSAFE, future, vOffset, expect, update);
    }
}
