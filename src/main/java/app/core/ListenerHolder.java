package app.core;

/**
 * One listener of an EventDispatcher, with the flags of the events it got since the last
 * iteration-finished call. Once released it gets nothing more.
 */
public final class ListenerHolder {

    public final Object listener;
    public CallbackScope.Builder flags;
    public boolean pending;
    public boolean released;

    public ListenerHolder(Object listener) {
        this.listener = listener;
        this.flags = new CallbackScope.Builder();
    }

    /** Hands the event to the listener and notes its flag; -1 notes none. */
    public final void invoke(int eventFlag, ListenerEvent event) {
        if (this.released) {
            return;
        }
        if (eventFlag != -1) {
            this.flags.add(eventFlag);
        }
        this.pending = true;
        event.invoke(this.listener);
    }

    /** Tells the callback which flags the listener got, then starts a new set. */
    public final void iterationFinished(ResultCallback4 callback) {
        if (this.released || !this.pending) {
            return;
        }
        CallbackScope flagsToNotify = this.flags.build();
        this.flags = new CallbackScope.Builder();
        this.pending = false;
        callback.accept(this.listener, flagsToNotify);
    }
}
