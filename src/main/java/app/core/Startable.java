/*
 * A lifecycle participant that must implement start, while pause and dispose default to doing
 * nothing.
 */
package app.core;

public interface Startable extends LifecycleCallbacks {
    void start();

    default void pause() {
    }

    default void dispose() {
    }
}
