/*
 * A TimeProvider that returns the millisecond value given at construction on every call.
 */
package app.core;

public final class FixedTimeSource implements TimeProvider {
    public final long timeMillis;

    public FixedTimeSource(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final long getTimeMillis() {
        return timeMillis;
    }
}
