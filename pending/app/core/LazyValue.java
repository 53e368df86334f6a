/*
 * Computes the initializer's result on the first invoke and returns the cached value after that. A
 * null result is stored as NULL_MARKER, so null is cached too and the initializer is not run
 * again.
 */
package app.core;

public final class LazyValue extends ComposeUiUtils {
    public volatile Object value = null;
    public final LambdaBase initializer;

    public LazyValue(Callback callback) {
        this.initializer = (LambdaBase) callback;
    }

    public final Object invoke() {
        // NULL_MARKER stands for a cached null result
        Object obj = ComposeUiUtils.NULL_MARKER;
        Object obj2 = this.value;
        if (obj2 != null) {
            if (obj2 == obj) {
                return null;
            }
            return obj2;
        }
        // Only reached while value is still null; the marker keeps a null result from sending
        // later calls back here.
        Object invoke = ((Callback) this.initializer).invoke();
        this.value = invoke != null ? invoke : obj;
        return invoke;
    }
}
