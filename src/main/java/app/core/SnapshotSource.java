/*
 * Contract for a snapshot source: apply itself to an ElementBuilder, report a time in
 * milliseconds, and return a snapshot.
 */
package app.core;

public abstract class SnapshotSource {

    public abstract void applyTo(ElementBuilder element);

    public abstract long getTimeMillis();

    public abstract ElementSnapshot getSnapshot();
}
