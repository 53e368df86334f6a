package app.core;

import java.math.RoundingMode;

/**
 * Maps stream timestamps onto a continuous timeline by latching an offset against the
 * first timestamp it sees.
 *
 * <p>{@code -9223372036854775807L} marks an unset value. A {@code rawTimestamp} of
 * {@code Long.MAX_VALUE} means a zero offset; {@code 9223372036854775806L} means the
 * base is taken per thread from {@link #pendingOffsetHolder}. Other values are used as
 * the base the first timestamp is mapped to.
 */
public final class TimestampSyncer {

    /** Base used while {@link #rawTimestamp} is {@code 9223372036854775806L}. */
    public final ThreadLocal<Long> pendingOffsetHolder = new ThreadLocal<>();

    public long rawTimestamp;
    public long lastPts;
    public long offset;

    public TimestampSyncer(long initial) {
        reset(initial);
    }

    /** Returns {@code pts + offset}, latching the offset against the first timestamp seen. */
    public synchronized long adjustTimestamp(long pts) {
        // Unset timestamps pass through unchanged and never latch the offset.
        if (pts == -9223372036854775807L) return -9223372036854775807L;

        if (!hasOffset()) {
            // In per-thread mode this thread must first have stored a base through
            // awaitOffset(true, …).
            long latchBase = (rawTimestamp == 9223372036854775806L)
                    ? pendingOffsetHolder.get()
                    : rawTimestamp;
            // Example: base 1000 and first pts 400 give offset 600, so 400 maps to 1000 and 500 to
            // 1100.
            offset = latchBase - pts;
            // Wakes threads blocked in awaitOffset until the offset is known.
            notifyAll();
        }

        // The unadjusted value is kept as the reference for the next wrap choice.
        lastPts = pts;
        return pts + offset;
    }

    /** Converts a 33-bit 90 kHz timestamp to microseconds and adjusts it,
     * choosing the wrap that lands closest to the last adjusted timestamp. */
    public synchronized long adjustNearestWrap(long micros) {
        if (micros == -9223372036854775807L) return -9223372036854775807L;

        if (lastPts != -9223372036854775807L) {
            long span = 0x2_0000_0000L;
            // The last timestamp is scaled to the 90 kHz tick domain, where the 33-bit wrap span
            // is 2^33.
            long scaled = Constants.scale(lastPts, 90_000L, 1_000_000L, RoundingMode.DOWN);
            // Example: with scaled = 2^33 + 100 this gives 0, so the choices are the input and the
            // input + 2^33; for input 50 the upper one is 50 away and wins.
            long below  = (scaled  + 0x1_0000_0000L) / 0x2_0000_0000L - 1L;
            long lower  = below * span + micros;
            long upper  = below * span + micros + span;
            micros = (Math.abs(lower - scaled) < Math.abs(upper - scaled)) ? lower : upper;
        }
        micros = Constants.scale(micros, 1_000_000L, 90_000L, RoundingMode.DOWN);
        return adjustTimestamp(micros);
    }

    /** Converts a 33-bit 90 kHz timestamp to microseconds and adjusts it,
     * choosing the smallest wrap that is &ge; the last adjusted timestamp. */
    public synchronized long adjustNextWrap(long micros) {
        if (micros == -9223372036854775807L) return -9223372036854775807L;

        if (lastPts != -9223372036854775807L) {
            long span = 0x2_0000_0000L;
            long scaled = Constants.scale(lastPts, 90_000L, 1_000_000L, RoundingMode.DOWN);
            // Example: with scaled = 2^33 + 100 this gives 1; input 50 gives lower = 2^33 + 50,
            // below scaled, so 2·2^33 + 50 is used, while input 200 keeps 2^33 + 200.
            long n      = scaled / 0x2_0000_0000L;
            long lower  = n       * span + micros;
            long upper  = (n + 1) * span + micros;
            micros = (lower >= scaled) ? lower : upper;
        }
        micros = Constants.scale(micros, 1_000_000L, 90_000L, RoundingMode.DOWN);
        return adjustTimestamp(micros);
    }

    public synchronized long getTimestampOrUnset() {
        // Both special markers report unset; only a real base is returned.
        return (rawTimestamp == Long.MAX_VALUE || rawTimestamp == 9223372036854775806L)
                ? -9223372036854775807L
                : rawTimestamp;
    }

    public synchronized boolean hasOffset() {
        return offset != -9223372036854775807L;
    }

    public synchronized void reset(long initialOffset) {
        this.rawTimestamp = initialOffset;
        // Long.MAX_VALUE latches a zero offset at once; any other value leaves the offset unset
        // until the first timestamp, and lastPts is cleared so no earlier reference is used for a
        // wrap choice.
        this.offset = (initialOffset == Long.MAX_VALUE) ? 0L : -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
    }

    /**
     * Returns at once if the offset is known. Otherwise, with
     * {@code storeInThreadLocalAndReturn} set, stores {@code existingOffset} as this
     * thread's base; without it, waits until {@link #adjustTimestamp} sets the offset.
     */
    public synchronized void awaitOffset(boolean storeInThreadLocalAndReturn,
                                         long existingOffset) throws InterruptedException {
        // Only valid in per-thread mode.
        Checks.checkState(rawTimestamp == 9223372036854775806L);
        if (hasOffset()) return;

        // The loop below rechecks after every wake-up, and wait releases the monitor so
        // adjustTimestamp can set the offset.
        if (storeInThreadLocalAndReturn) {
            pendingOffsetHolder.set(existingOffset);
        } else {
            while (!hasOffset()) wait();
        }
    }
}
