/*
 * Adds one long duration, fixed at construction, to r12.
 */
package app.core;

public final class TimedRange extends r12
{
    public final long durationUs;
    
    public TimedRange(final long durationUs) {
        this.durationUs = durationUs;
    }
}
