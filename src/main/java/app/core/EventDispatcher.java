/*
 * Delivers listener events in order on one owning thread. post queues a task that captures the
 * current listeners, then flushes. flush moves queued tasks onto the running queue and drains it
 * only from the outermost call. Events posted while a listener runs are therefore delivered after
 * it returns, not nested inside it. With a callback set, flush also places message 1 at the front
 * of the handler's queue, and release and unregister pass each holder's pending flags to the
 * callback. When checkThread is set, every public method but register must be called on the owning
 * thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    public final CopyOnWriteArraySet listeners;
    public final LooperHandler handlerHolder;
    public final ResultCallback4 callback;
    public final Object lock;
    public final ArrayDeque queue;
    public final Thread thread;
    public final ArrayDeque postQueue;
    public boolean checkThread;
    public boolean released;

    public EventDispatcher(final Thread thread) {
        // With no looper, factory or callback, no handler is created and flush skips the handler
        // message.
        this(new CopyOnWriteArraySet(), (Looper)null, thread, null, null, true);
    }

    public EventDispatcher(final Looper looper, final HandlerFactory factory, final ResultCallback4 callback) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), factory, callback, true);
    }

    public EventDispatcher(final CopyOnWriteArraySet listeners, final Looper looper, final Thread thread, final HandlerFactory factory, final ResultCallback4 callback, final boolean checkThread) {
        super();
        this.thread = thread;
        this.listeners = listeners;
        this.callback = callback;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.postQueue = new ArrayDeque();
        LooperHandler handler = null;
        // A handler is created only when the looper, factory and callback are all present.
        if(looper != null && factory != null && callback != null) {
            handler = factory.createScheduler(looper, new HandlerCallback(this, 0));
        }

        this.handlerHolder = handler;
        this.checkThread = checkThread;
    }

    public final void register(final Object listener) {
        listener.getClass();
        // The lock is also held in release, so a listener registered after release is dropped, not
        // added.
        synchronized(this.lock) {
            if(this.released) {
                return;
            }

            this.listeners.add(new ListenerHolder(listener));
        }
    }

    public final void flush() {
        this.assertThread();
        ArrayDeque pending = this.postQueue;
        if(pending.isEmpty()) {
            return;
        }

        if(this.callback != null) {
            LooperHandler holder = this.handlerHolder;
            holder.getClass();
            Handler handler = holder.handler;
            // Skips sending when message 1 is already waiting, so several flushes before the
            // handler runs send only one message.
            if(!handler.hasMessages(1)) {
                PooledMessage pooled = LooperHandler.obtainPooledMessage();
                Message message = handler.obtainMessage(1);
                pooled.message = message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
                pooled.recycle();
            }
        }

        ArrayDeque running = this.queue;
        boolean wasEmpty = running.isEmpty();
        running.addAll(pending);
        pending.clear();
        // A non-empty queue means an outer flush is already draining it.
        if(!wasEmpty) {
            return;
        }

        while(!running.isEmpty()) {
            ((Runnable)running.peekFirst()).run();
            running.removeFirst();
        }
    }

    public final void enqueue(final int eventId, final ListenerEvent event) {
        this.assertThread();
        // The listener set is copied when the event is queued, so later register or unregister
        // calls do not change who receives this event.
        TaggedRunnable task = new TaggedRunnable(new CopyOnWriteArraySet(this.listeners), eventId, event, 14);
        this.postQueue.add(task);
    }

    public final void release() {
        this.assertThread();
        synchronized(this.lock) {
            this.released = true;
        }

        // Every holder is marked released and its pending flags are handed to the callback before
        // the set is cleared.
        for(ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>)this.listeners) {
            ResultCallback4 callback = this.callback;
            holder.released = true;
            if(callback != null && holder.pending) {
                holder.pending = false;
                callback.accept(holder.listener, holder.flags.build());
            }
        }

        this.listeners.clear();
    }

    public final void unregister(final Object listener) {
        this.assertThread();
        CopyOnWriteArraySet listeners = this.listeners;
        for(ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>)listeners) {
            if(holder.listener.equals(listener)) {
                holder.released = true;
                ResultCallback4 callback = this.callback;
                if(callback != null && holder.pending) {
                    holder.pending = false;
                    callback.accept(holder.listener, holder.flags.build());
                }

                // Removing while iterating is allowed because a CopyOnWriteArraySet iterator reads
                // a snapshot.
                listeners.remove(holder);
            }
        }
    }

    public final void post(final int eventId, final ListenerEvent event) {
        this.enqueue(eventId, event);
        this.flush();
    }

    public final void assertThread() {
        if(!this.checkThread) {
            return;
        }

        // Checks.checkState is given false when checkThread is set and the caller is not the
        // thread passed at construction.
        Checks.checkState(Thread.currentThread() == this.thread);
    }
}
