/*
 * Mutable timing record in nanoseconds with four phase flags. The no-argument constructor sets
 * frame time to Long.MIN_VALUE; the int constructor leaves it 0.
 */
package app.core;

public final class TimeState {
    public long startTimeNanos;
    public boolean hasStarted;
    public boolean isRunning;
    public boolean isPaused;
    public boolean isFinished;
    public long frameTimeNanos;

    public TimeState() {
        this.frameTimeNanos = Long.MIN_VALUE;
    }

    public TimeState(int i) {
    }
}
