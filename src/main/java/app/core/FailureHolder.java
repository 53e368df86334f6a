/*
 * Wraps a Throwable as a failure value. A null cause throws at getClass(), and FAILURE is a shared
 * default instance.
 */
package app.core;

public final class FailureHolder {

    public static final FailureHolder FAILURE = new FailureHolder(new FailureThrowable("Failure occurred while trying to finish a future.", 0));

    public FailureHolder(Throwable th) {
        th.getClass();
        this.cause = th;
    }

    public final Throwable cause;
}
