package app.core;

public final class PlayerWrapper {
    public final LambdaFunction player;

    /**
     * Casts the argument, so a function that is not a LambdaFunction throws ClassCastException.
     */
    public PlayerWrapper(final SuspendFunction2 suspendFunction2) {
        this.player = (LambdaFunction)suspendFunction2;
    }
}
