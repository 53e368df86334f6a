/*
 * Wraps an optional cancellation cause. Two shared instances without a cause are built at class
 * load, unless RuntimeFlags.disableCachedHolders is set. In that case both static fields stay
 * null, and users must allow for that.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder CANCELLED_SCOPE;
    public static CancellationHolder CANCELLED_NONE;

    static {
        if (RuntimeFlags.disableCachedHolders) {
            CANCELLED_SCOPE = null;
            CANCELLED_NONE = null;
        } else {
            CANCELLED_SCOPE = new CancellationHolder(null);
            CANCELLED_NONE = new CancellationHolder(null);
        }
    }

    public final Throwable cause;

    public CancellationHolder(CancellationException cause) {
        this.cause = cause;
    }
}
