/*
 * Callback that receives a value together with a CallbackScope.
 */
package app.core;

public interface ResultCallback4 {
    void accept(Object value, CallbackScope result);
}
