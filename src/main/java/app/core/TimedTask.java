/*
 * An abstract Atom that holds timeout, retry-count and started fields, and leaves start and stop
 * to subclasses.
 */
package app.core;

public abstract class TimedTask extends Atom {
    public long timeout;
    public int retryCount;
    public boolean started;

    public abstract void start();

    public abstract void stop();
}
