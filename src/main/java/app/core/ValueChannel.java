/*
 * Adds offerError, which wraps a cause in a ChannelClosed and returns the result of the inherited
 * F.
 */
package app.core;

import app.core.jn3;

public final class ValueChannel extends jn3 implements ChannelSender {
    public ValueChannel(boolean active) {
        super(active);
    }

    public final boolean offerError(Throwable cause) {
        return F(new ChannelClosed(cause, false));
    }
}
