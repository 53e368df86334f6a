/*
 * Holds one Callback in a final field set at construction.
 */
package app.core;

public final class CallbackHolder {
    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
