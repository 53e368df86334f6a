package app.core;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that is an ExecutableFuture: each listener runs on its executor once the task is
 * done, at once if it already is.
 */
public final class ExecutableFutureTask extends FutureTask implements ExecutableFuture {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean executed;

    public ExecutableFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        synchronized (listeners) {
            if (!executed) {
                listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    @Override
    protected void done() {
        ArrayList<Object[]> pending;
        synchronized (listeners) {
            executed = true;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }
}
