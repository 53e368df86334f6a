/*
 * Wraps a single long in an immutable field, stored exactly as given.
 */
package app.core;

public final class TimeValue {
    public final long millis;

    public TimeValue(long j) {
        this.millis = j;
    }
}
