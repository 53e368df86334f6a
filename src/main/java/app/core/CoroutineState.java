package app.core;

/** Kotlin's coroutine marker under the name some frames use (the same value as {@link ei1}). */
public final class CoroutineState {
    /** What a suspend function answers when it suspended. */
    public static final Object COROUTINE_SUSPENDED = ei1.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
