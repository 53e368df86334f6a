package app.core;

public final class CacheTimeouts {
    public static final Logger3 fastTimeouts = new Logger3(10);
    public static final RowStyle slowTimeouts = new RowStyle(10);

    /**
     * Bit 0 set gives 0 as the first value, otherwise 5000.
     */
    public static PlaybackConfig createTimeout(int i) {
        return new PlaybackConfig((i & 1) != 0 ? 0L : 5000L, Long.MAX_VALUE);
    }
}
