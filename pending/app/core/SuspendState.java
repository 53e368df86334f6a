package app.core;

/** Kotlin's coroutine marker under the name these frames read it by (the same value as ei1's). */
public final class SuspendState {
    /** What a suspend function answers when it suspended. */
    public static final Object COROUTINE_SUSPENDED = ei1.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
