/*
 * Stores the inputs of a seek estimate and computes that estimate once, in the constructor, by
 * calling interpolate with startTime fixed at 0. The remaining fields only hold the values they
 * were given, and elapsed starts at 0.
 */
package app.core;

public final class SeekPointInterpolator {

    public final long baseTime;
    public long highBound;
    public long lowBound;
    public long elapsed;
    public final long startValue;
    public long endValue;
    public final long slack;
    public long result;

    public SeekPointInterpolator(long value, long start, long end, long low, long high, long skewMs) {
        long calculatedTarget;
        this.baseTime = value;
        this.startValue = start;
        this.elapsed = 0L;
        this.endValue = end;
        this.lowBound = low;
        this.highBound = high;
        this.slack = skewMs;
        // Here start plays the role of the time and end the duration. For example, start 500, end
        // 1000, low 0, high 10000 and skew 100 give 4650 before wn8.j is applied with bounds 0 and
        // 9999.
        calculatedTarget = interpolate(start, 0L, end, low, high, skewMs);
        this.result = calculatedTarget;
    }

    // Linear estimate of the position for time between startTime and endTime, clamped to [min, max - 1].
    public static long interpolate(long time, long startTime, long endTime, long min, long max, long skew) {
        // When the span holds fewer than two positions or two time units, there is nothing to
        // scale, so min is returned unchanged.
        if (min + 1L < max && startTime + 1L < endTime) {
            long clampedElapsed = time - startTime;
            float totalDuration = endTime - startTime;
            long totalAmplitude = max - min;
            // The rate comes from a float division, so the value is truncated to a long only after
            // scaling. The estimate is then pulled back by skew and by one twentieth of the
            // offset.
            long timeOffset = (long)(clampedElapsed * (totalAmplitude / totalDuration));
            long baseline = min + timeOffset;
            long adjusted = baseline - skew - (timeOffset / 20L);
            long ceiling = max - 1L;
            return wn8.j(adjusted, min, ceiling);
        }
        return min;
    }
}
