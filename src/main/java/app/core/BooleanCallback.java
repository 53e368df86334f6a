/*
 * A single-method callback that receives a boolean success result.
 */
package app.core;

public interface BooleanCallback {
    public void onResult(boolean success);
}
