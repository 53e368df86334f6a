/*
 * Lifecycle observer with empty default hooks, so implementers override only the events they need.
 */
package app.core;

public interface LifecycleCallbacks extends androidx.lifecycle.LifecycleObserver {

    default void onCreate(ActivationEvent owner) {
    }

    default void onResume(ActivationEvent event) {
    }

    default void onPause(ActivationEvent event) {
    }

    default void onDestroy(ActivationEvent owner) {
    }
}
