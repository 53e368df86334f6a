package app.core;

public final class PlayerWrapper {
    public final kotlin.jvm.internal.Lambda player;

    /**
     * Casts the argument, so a function that is not a Kotlin lambda (kotlin.jvm.internal.Lambda) throws ClassCastException.
     */
    public PlayerWrapper(final SuspendFunction2 suspendFunction2) {
        this.player = (kotlin.jvm.internal.Lambda)suspendFunction2;
    }
}
