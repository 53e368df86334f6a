/*
 * Three-valued dispatch flag: unknown, dispatching or not dispatching.
 */
package app.core;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    private DispatchState() {
    }

}
