package app.core;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx.coroutines' CompletedExceptionally under this name: the final state of a job that
 * failed with cause.
 */
public class ChannelClosed extends CompletedExceptionally {
    public ChannelClosed(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
