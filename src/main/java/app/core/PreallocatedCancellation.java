/*
 * Base for CancellationException subclasses whose stack trace is a preset array chosen by kind
 * rather than a captured call stack.
 */
package app.core;

import java.util.concurrent.CancellationException;

public abstract class PreallocatedCancellation extends CancellationException {
    public final int kind;

    public PreallocatedCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(SilentTraces.silentTrace);
                return this;
            case 1:
                setStackTrace(ChannelSwitcherKt.channelTrace);
                return this;
            default:
                setStackTrace(Checks.defaultTrace);
                return this;
        }
    }
}
