/*
 * Cancellation exception that never captures a stack: fillInStackTrace installs an empty trace and
 * returns the same instance.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
