package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * A registered listener, held weakly in a, with the executor b that it is notified on. An entry
 * whose listener has been collected is dropped by its owner.
 */
public final class ListenerEntry {
    public WeakReference a;
    public Executor b;
}
