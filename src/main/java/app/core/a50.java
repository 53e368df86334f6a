package app.core;

/**
 * kotlinx.coroutines' BlockingEventLoop under its short name: the event loop of one thread.
 */
public final class a50 extends ce2 {
    public final Thread thread;

    public a50(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
