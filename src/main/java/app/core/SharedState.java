/*
 * Serves two roles chosen by constructor. getInstance builds a lazily created singleton that owns
 * a background executor, a copy-on-write listener list and a lock object, and that notifies
 * listeners when setVersion changes state. The five-argument constructor instead keeps a version,
 * a name, a ready flag, a callback and a class loader in the same fields. The with methods copy
 * that value on change. getVersion and setVersion cast and lock these fields as the singleton
 * form, so they fit only instances made from a Context.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

// The fields hold either the shared observer state or a copied configuration, depending on the constructor used.
public final class SharedState {
    /**
     * Set once by getInstance. The five-argument constructor and the with copies never assign it.
     */
    public static SharedState instance;
    public final Object executor;
    public final Object listeners;
    public final Object lock;
    public boolean ready;
    public int version;

    public SharedState(int version, String name, boolean ready, StateCallback callback, ClassLoader classLoader) {
        this.version = version;
        this.executor = name;
        this.ready = ready;
        this.listeners = callback;
        this.lock = classLoader;
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance. The Context
     * from the first call is the one handed to the background task.
     */
    public static synchronized SharedState getInstance(Context context) {
        if (instance == null) {
            instance = new SharedState(context);
        }
        return instance;
    }

    public int getVersion() {
        int current;
        Object obj = this.lock;
        synchronized (obj) {
            current = this.version;
        }
        return current;
    }

    public SharedState withCallback(StateCallback callback) {
        // Compares callbacks by reference and returns this when they are the same object. Every
        // other case builds a copy that differs only in the callback.
        return listeners == callback ? this : new SharedState(version, (String) executor, ready, callback, (ClassLoader) lock);
    }

    public SharedState withName(String name) {
        String current = (String) executor;
        // Returns this when both names are the same reference or equal strings. When exactly one
        // is null, or the text differs, it returns a copy with the new name. So "a" against a
        // separately built "a" returns this, and "a" against null returns a copy.
        return current == name ? this : (current == null || name == null || !current.equals(name)) ? new SharedState(version, name, ready, (StateCallback) listeners, (ClassLoader) lock) : this;
    }

    public SharedState withReady(boolean ready) {
        return this.ready == ready ? this : new SharedState(version, (String) executor, ready, (StateCallback) listeners, (ClassLoader) lock);
    }

    /**
     * Version starts at 0 with ready false. DispatchRunnable2 with code 15 is queued on the
     * background executor before getInstance returns.
     */
    public SharedState(Context context) {
        this.executor = MediaUtils2.getBackgroundExecutor();
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.version = 0;
        ((Executor) this.executor).execute(new DispatchRunnable2(15, this, context));
    }

    public SharedState withVersion(int version) {
        return this.version == version ? this : new SharedState(version, (String) executor, ready, (StateCallback) listeners, (ClassLoader) lock);
    }

    public void setVersion(int version) {
        // Entries whose a.get() returns null are removed first. A copy-on-write list allows
        // removal while iterating, because the loop walks a snapshot.
        CopyOnWriteArrayList<ListenerEntry> entries = (CopyOnWriteArrayList<ListenerEntry>) this.listeners;
        for (ListenerEntry entry : entries) {
            if (entry.a.get() == null) {
                entries.remove(entry);
            }
        }
        Iterator it;
        Object obj = this.lock;
        synchronized (obj) {
            // A repeat call with the same version after the first one returns without notifying
            // anyone. The first call always notifies, even for version 0, because ready starts
            // false.
            if (ready && this.version == version) {
                return;
            }
            ready = true;
            this.version = version;
            // The iterator is a snapshot taken under the lock, while the notifications run outside
            // it. Listeners added after this point miss the current round.
            it = ((CopyOnWriteArrayList) listeners).iterator();
        }
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Each entry gets a PostAction with code 6, run through that entry's own b executor
            // rather than the shared one.
            entry.b.execute(new PostAction(entry, 6));
        }
    }
}
