/*
 * Holds a list of listener states, starting with a shared in-progress state. Adding a success or
 * failure state also pushes it into the observers object.
 */
package app.core;

public final class EventBus {
    public static final SuccessState noopListener = new SuccessState();
    public static final InProgressState defaultListener = new InProgressState();
    public final ListenerList listeners = new ListenerList();
    public final Future2 observers = new Future2();

    public EventBus() {
        addListener(defaultListener);
    }

    public final void addListener(Common state) {
        this.listeners.add(state);
        // Other kinds of state are only added to the list.
        if (state instanceof SuccessState) {
            this.observers.setSuccess((SuccessState) state);
        } else if (state instanceof Failure) {
            this.observers.setFailure(((Failure) state).cause);
        }
    }
}
