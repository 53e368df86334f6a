package app.core;

/**
 * The cause that FailureHolder.FAILURE carries: a Throwable with a message that takes no stack
 * trace, so the shared instance stays cheap to create.
 */
public final class FailureThrowable extends Throwable {
    public final int kind;

    public FailureThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
