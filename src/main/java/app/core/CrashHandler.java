package app.core;

/**
 * Logs an uncaught exception with its thread, then hands it to the handler that was installed
 * before this one, so the process still ends as it would have.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger2.error("Uncaught exception in thread " + thread.getName(), throwable);
        if (this.previous != null && this.previous != this) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
