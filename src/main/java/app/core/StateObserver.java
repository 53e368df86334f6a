/*
 * Listener interface whose single method receives a SessionController on update.
 */
package app.core;

public interface StateObserver {
    void onUpdate(SessionController sessionController);
}
