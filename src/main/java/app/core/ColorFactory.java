package app.core;

/** Colours from ARGB numbers, as Compose's packed colour longs. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return FlowUtils.of(argb);
    }

    // The switch handle's size in dp (read by SeriesScreenKt.buildDefaultColors).
    public static final float defaultSize = 24.0f;
}
