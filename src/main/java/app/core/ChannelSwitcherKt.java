package app.core;

/**
 * Shared constants of the channel code: channelTrace, the empty stack trace that a preallocated
 * cancellation of kind 1 carries.
 */
public final class ChannelSwitcherKt {
    public static final StackTraceElement[] channelTrace = new StackTraceElement[0];

    private ChannelSwitcherKt() {
    }
}
