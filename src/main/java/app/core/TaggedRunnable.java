package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One queued event of EventDispatcher: runs the event on each listener holder of the set copied
 * when it was queued.
 */
public final class TaggedRunnable implements Runnable {

    public final CopyOnWriteArraySet listeners;
    public final int eventId;
    public final ListenerEvent event;
    public final int kind;

    public TaggedRunnable(CopyOnWriteArraySet listeners, int eventId, ListenerEvent event, int kind) {
        this.listeners = listeners;
        this.eventId = eventId;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (Object holder : this.listeners) {
            ((ListenerHolder) holder).invoke(this.eventId, this.event);
        }
    }
}
