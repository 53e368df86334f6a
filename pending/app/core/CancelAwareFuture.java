/*
 * Reports a future as cancelled exactly when its stored value is a CancelledState.
 */
package app.core;

public abstract class CancelAwareFuture extends FutureBase implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }
}
